/*
 * One shared factory that parses a server's JSON with Gson. Fields missing from the JSON keep
 * their defaults: a null name and a zero type.
 */
package servers;

import com.google.gson.Gson;

public final class ServerFactory {
    public static final ServerFactory INSTANCE = new ServerFactory();

    // Reads one server from its JSON.
    public Server create(String json) {
        return new Gson().fromJson(json, Server.class);
    }
}
