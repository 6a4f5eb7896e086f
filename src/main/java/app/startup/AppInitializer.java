/*
 * Finds component initializers named in a meta-data Bundle and runs each one once, dependencies
 * first, keeping what each returns. getInstance hands out one shared instance built from the
 * application context. discoverInitializers picks keys whose value equals the androidx_startup
 * string and that name a class implementing Initializer, then calls initializeComponent for each.
 * That method recursively initializes dependencies, uses a shared initializing set to detect
 * cycles, and stores each create result in initialized so later requests reuse it.
 */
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
     * volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;
    /**
     * Initializer classes found in the meta-data; they stay here after discovery ends.
     */
    public final HashSet discovered;
    /**
     * Maps each finished class to what its create returned; a present key means the component is
     * done.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to a short-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Only the first caller creates the instance; the Context passed on later calls is
        // ignored.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    // Collects every meta-data key whose value is the startup marker and that names an Initializer, then runs them.
    public final void discoverInitializers(Bundle bundle) {
        String startup = this.context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One set serves the whole pass, so a cycle reached from any discovered component
                // is detected.
                HashSet<Class> initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // A key whose value is absent or not a string yields null here and never
                    // matches the marker.
                    String value = bundle.getString(key, null);
                    if (startup.equals(value)) {
                        // A matching key that names no loadable class ends discovery with a
                        // StartupException.
                        Class<?> cls = Class.forName(key);
                        // Classes that match the marker but do not implement Initializer are
                        // skipped without error.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Runs only after every key has been read; a component already built through
                // another's dependencies returns its stored result.
                for (Class component : (HashSet<Class>) this.discovered) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    // Initializes a component after its dependencies; initializing holds the components currently being initialized.
    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: if A depends on B and B depends on A, A is still in the set when B asks for
            // it, so this throws.
            if (initializing.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            Object result;
            if (!this.initialized.containsKey(cls)) {
                initializing.add(cls);
                try {
                    // Needs a no-argument constructor. Any failure here, in a dependency or in
                    // create is rethrown wrapped in StartupException, so a nested cycle error
                    // surfaces wrapped too.
                    Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            // Dependencies only have to run first; their results are not passed to
                            // create, which receives only the context.
                            if (!this.initialized.containsKey(dependency)) {
                                initializeComponent(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.context);
                    // Leaving initializing before the result is stored means a later request for
                    // this class takes the cached branch.
                    initializing.remove(cls);
                    this.initialized.put(cls, result);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                result = this.initialized.get(cls);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }

}
