/*
 * Checks AppInitializer's discovery against hand-built meta-data bundles on a Robolectric
 * application. It tests which keys are taken, that dependencies are created first and once, and
 * that cycles and missing classes fail. Every test Initializer appends its class to RAN when it is
 * created, so RAN's order is the creation order.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import androidx.startup.StartupException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInitializerTest {
    /**
     * Static and shared by every test, so run clears it before each discovery.
     */
    static final List<Class> RAN = new ArrayList<>();

    /**
     * The subclasses override only dependencies, so getClass() records the subclass that was
     * actually created.
     */
    public static class Base implements Initializer<Object> {
        public Object create(Context context) {
            RAN.add(getClass());
            return null;
        }

        public List dependencies() {
            return List.of();
        }
    }

    public static class A extends Base {
        public List dependencies() {
            return List.of(Base.class);
        }
    }

    /**
     * B needs Base and A, and A needs Base too, yet Base must still be created only once.
     */
    public static class B extends Base {
        public List dependencies() {
            return List.of(Base.class, A.class);
        }
    }

    /**
     * Depends on itself, the smallest possible cycle.
     */
    public static class Loop extends Base {
        public List dependencies() {
            return List.of(Loop.class);
        }
    }

    static AppInitializer run(String... keyAndValue) {
        Bundle bundle = new Bundle();
        // Arguments alternate key then value, so run(name, "androidx.startup") gives one entry; an
        // odd count throws ArrayIndexOutOfBoundsException at keyAndValue[i + 1].
        for (int i = 0; i < keyAndValue.length; i += 2) {
            bundle.putString(keyAndValue[i], keyAndValue[i + 1]);
        }
        // Builds its own AppInitializer instead of using getInstance, so one run's results are not
        // seen by the next.
        AppInitializer initializer = new AppInitializer(RuntimeEnvironment.getApplication());
        RAN.clear();
        initializer.discoverInitializers(bundle);
        return initializer;
    }

    @Test
    public void dependenciesRunFirstAndOnce() {
        // The value "androidx.startup" marks a key as an initializer class. B is listed first, yet
        // the creation order is Base, A, B: B's dependencies Base and A come first, and A finds
        // Base already made.
        AppInitializer initializer = run(B.class.getName(), "androidx.startup", A.class.getName(), "androidx.startup");
        assertEquals(List.of(Base.class, A.class, B.class), RAN);
        // A is listed too but was already made for B, so there are three entries, not four.
        assertEquals(3, initializer.initialized.size());
    }

    @Test
    public void unmarkedKeysAndOtherClassesArePassedOver() {
        // A's value is not the marker, and String is marked but is no Initializer, so nothing is
        // created and the map stays empty.
        assertEquals(List.of(), run(A.class.getName(), "other", "java.lang.String", "androidx.startup").initialized.keySet().stream().toList());
    }

    @Test
    public void cycleAndMissingClassEndInStartupException() {
        try {
            run(Loop.class.getName(), "androidx.startup");
            // Reached only when nothing was thrown; AssertionError is not a StartupException, so
            // it escapes the catch and fails the test.
            throw new AssertionError();
        } catch (StartupException e) {
            // The cycle error is the cause, and its message names the class, for example "Cannot
            // initialize app.startup.AppInitializerTest$Loop. Cycle detected.".
            assertTrue(e.getCause().getMessage().matches("Cannot initialize .*Loop. Cycle detected."));
        }
        try {
            run("app.Missing", "androidx.startup");
            throw new AssertionError();
        } catch (StartupException e) {
            // An unknown marked name shows up as a ClassNotFoundException wrapped in
            // StartupException.
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
    }
}
