package servers;

public final class ServerFactory {
    public static final ServerFactory INSTANCE = new ServerFactory();

    // Reads one server from its JSON.
    public Server create(String json) {
        return (Server) new l7.n_2().c(json, Server.class);
    }
}
