/*
 * Runs the four fetch calls straight against a local StubServer, without Android startup. The
 * server and channel are shared by all tests and are shut down once at the end. Each helper makes
 * a fresh holder on that channel and reduces the results to strings, so whole lists can be
 * compared with equals.
 */
package app;

import static org.junit.Assert.assertEquals;

import app.config.ConfigDataFetcher;
import app.config.ConfigHolder;
import app.config.ConfigNotesFetcher;
import app.text.AppTextVersionCall;
import app.text.AppTextsFetcher;
import app.text.ServiceHolder;
import configmodel.VersionInfo;
import io.grpc.ManagedChannel;
import io.grpc.okhttp.OkHttpChannelBuilder;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import server.StubServer;
import servers.Server;
import texts.TextEntry;

public class FetchJobsTest {
    static io.grpc.Server server;
    static ManagedChannel channel;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 asks the system for any free port, and getPort reports the one that was bound.
        server = StubServer.start(0, "stubs/data.json");
        channel = OkHttpChannelBuilder.forAddress("localhost", server.getPort()).usePlaintext().build();
    }

    @AfterClass
    public static void stop() {
        // shutdownNow cancels calls that are still running instead of waiting for them; the
        // channel closes before the server.
        channel.shutdownNow();
        server.shutdownNow();
    }

    static List<String> servers(String lang) {
        List<Server> list = (List<Server>) new ConfigDataFetcher(new ConfigHolder(channel), lang, null).invoke(null);
        // Only the names are kept, so the comparison checks which servers came back and in what
        // order.
        return list.stream().map(s -> s.name).toList();
    }

    static List<String> texts(String lang) {
        List<TextEntry> list = (List<TextEntry>) new AppTextsFetcher(new ServiceHolder(channel), lang, null).invoke(null);
        return list.stream().map(t -> t.label + "=" + t.text).toList();
    }

    @Test
    public void serverListIsGroupedByTheChain() {
        // List equality compares element by element, so this checks the order that the handler
        // chain leaves, not just which servers are there.
        assertEquals(List.of("Paris", "Oslo", "Tokyo", "Lima", "Berlin"), servers("en"));
    }

    @Test
    public void versionInfo() {
        VersionInfo info = (VersionInfo) new ConfigNotesFetcher(new ConfigHolder(channel), "es", null).invoke(null);
        // One List.of compares all three fields in a single assert; version is boxed as an
        // Integer, so the int must be 5.
        assertEquals(List.of("Servidores nuevos", "https://localhost/es.png", 5), List.of(info.notes, info.image, info.version));
    }

    @Test
    public void textVersion() {
        // This uses assertEquals(Object, Object) with a boxed Integer 4, so the call must return
        // an Integer; a Long 4 would not be equal.
        assertEquals(4, new AppTextVersionCall(new ServiceHolder(channel), "en", null).invoke(null));
    }

    @Test
    public void textsAreDecodedInOrder() {
        // The labels must come back in this order, each joined to its text as label=text.
        assertEquals(List.of("welcome=Bienvenido", "connect=Conectar", "exit=Salir"), texts("es"));
    }

    @Test
    public void unknownLanguageGivesEmptyLists() {
        // A language the server has no data for must give empty lists, not an error.
        assertEquals(List.of(), servers("fr"));
        assertEquals(List.of(), texts("fr"));
    }
}
