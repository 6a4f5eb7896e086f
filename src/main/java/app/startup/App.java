/*
 * Starts every initializer that the manifest lists as soon as the process creates the application,
 * before any activity runs.
 */
package app.startup;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.startup.StartupException;

// Hands the meta-data of the manifest's application element to AppInitializer.
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            AppInitializer.getInstance(this).discoverInitializers(getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            // StartupException is unchecked, so the checked NameNotFoundException can leave
            // onCreate, which declares none, and app startup stops.
            throw new StartupException(e);
        }
    }
}
