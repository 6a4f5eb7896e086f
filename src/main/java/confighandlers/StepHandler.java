/*
 * One link of the ConfigHandler chain that reorders the server list in place by type. When several
 * links are chained, the type of the later link ends up nearest the end.
 */
package confighandlers;

import configmodel.ConfigHandler;
import java.util.ArrayList;
import java.util.List;
import servers.Server;

// Moves the servers of its type to the end of the list, keeping their order.
public final class StepHandler extends ConfigHandler {
    public final int type;

    public StepHandler(int type) {
        this.type = type;
    }

    @Override
    public void handle(List list) {
        List<Server> moved = new ArrayList<>();
        // Every element must be a non-null Server, and the list must be modifiable, because
        // removeAll and addAll change it in place.
        for (Server server : (List<Server>) list) {
            if (server.type == type) {
                moved.add(server);
            }
        }
        // Server keeps Object's identity equals, so removeAll drops exactly the collected objects.
        // For example, types [1, 2, 1] with type 1 give [2, 1, 1], and the two type-1 servers keep
        // their old order.
        list.removeAll(moved);
        list.addAll(moved);
        if (next != null) {
            next.handle(list);
        }
    }
}
