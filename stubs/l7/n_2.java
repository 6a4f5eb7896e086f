// Stand-in for Gson, handing on to com.google.gson.Gson.
package l7;

import com.google.gson.Gson;
import java.lang.reflect.Type;

public final class n_2 {
    private final Gson gson = new Gson();

    public Object c(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
