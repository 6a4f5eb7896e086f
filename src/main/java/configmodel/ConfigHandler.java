/*
 * handle works in place, so callers read the result from the list they passed in.
 */
package configmodel;

import java.util.List;

// A link of the chain that works on the server list; each hands the same list on to next.
public abstract class ConfigHandler {
    public ConfigHandler next;

    public abstract void handle(List list);
}
