/*
 * Robolectric creates the manifest's application before the test method runs, so startup has
 * already filled getInstance's map by the time start reads it. The test makes no assertions and
 * fails only if startup or printing throws.
 */
package app.startup;

import android.util.Pair;
import com.google.gson.Gson;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app from its manifest against the server in the settings and prints what its
// initializers fetched. Run with: mvn -B test -Dtest=AppStart
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Map<Class, Object> initialized = AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initialized;
        initialized.forEach((type, result) -> {
            // Only Pair results, those of the config and text initializers, are printed; the
            // channel entry is skipped. Each prints as the class's simple name and a JSON array of
            // first and second.
            if (result instanceof Pair pair) {
                System.out.println(type.getSimpleName() + ": " + new Gson().toJson(List.of(pair.first, pair.second)));
            }
        });
    }
}
