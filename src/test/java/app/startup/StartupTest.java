/*
 * Checks the whole startup path from the manifest against a StubServer on port 50051. It relies on
 * the app's resource host and port reaching that server, because the initializers call it during
 * startup and their results are read from getInstance's map.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import android.util.Pair;
import app.config.ConfigInitializer;
import app.text.TextInitializer;
import configmodel.VersionInfo;
import java.util.List;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Nothing stops this server, so it holds port 50051 until the JVM exits.
        StubServer.start(50051, "stubs/data.json");
    }

    @Test
    public void startupRunsTheInitializers() {
        var initialized = AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initialized;
        // Set equality ignores order. ChannelInitializer is present because the other two depend
        // on it.
        assertEquals(Set.of(ChannelInitializer.class, ConfigInitializer.class, TextInitializer.class), initialized.keySet());
        Pair config = (Pair) initialized.get(ConfigInitializer.class);
        // first is the VersionInfo and second is the server list; five servers and, later, text
        // version 4 match FetchJobsTest's values for "en".
        assertEquals(7, ((VersionInfo) config.first).version);
        assertEquals(5, ((List) config.second).size());
        Pair text = (Pair) initialized.get(TextInitializer.class);
        // Boxed Integers: text.first must be an Integer 4, and the text list must hold two
        // entries.
        assertEquals(List.of(4, 2), List.of(text.first, ((List) text.second).size()));
    }
}
