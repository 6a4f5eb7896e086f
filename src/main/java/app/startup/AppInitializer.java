package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.jkinfiniteclientes.v2ray.pro.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {

    /**
     * Volatile so a thread that skips the lock never sees a half-built instance.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to whichever
        // context was passed in.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock so racing first calls build one instance. Later
                // calls ignore their context argument.
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects every meta-data key whose value is the startup marker and that names an Initializer, then runs them.
    public final void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet<Class> hashSet = new HashSet<>();
                for (String str : bundle.keySet()) {
                    String str2 = bundle.getString(str, null);
                    // A missing or non-string value comes back as null and never matches the
                    // marker.
                    if (string.equals(str2)) {
                        // A matching key that names no loadable class ends discovery with a
                        // StartupException.
                        Class<?> cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // One in-progress set is shared across all roots. Independent initializers run in
                // HashSet order, which is not defined.
                for (Class cls2 : (HashSet<Class>) this.discovered) {
                    initializeComponent(cls2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    // Initializes a component after its dependencies; hashSet holds the components currently being initialized.
    public final Object initializeComponent(Class cls, HashSet hashSet) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // The class is already on the current path, for example A needs B and B needs A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            HashMap hashMap = this.initialized;
            Object result;
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Needs a no-argument constructor. Any failure here, in a dependency or in
                    // create is rethrown wrapped in StartupException, so a nested cycle error
                    // surfaces wrapped too.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls2 : (List<Class>) dependencies) {
                            if (!hashMap.containsKey(cls2)) {
                                initializeComponent(cls2, hashSet);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // Leaves the in-progress set only after create succeeds.
                    hashSet.remove(cls);
                    // Even a null result is cached, because lookups use containsKey.
                    hashMap.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = hashMap.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

}
