/*
 * Builds app-startup components named in a meta-data Bundle, each one after its dependencies, and
 * caches the results. discoverComponents picks out the Initializer classes, records them in
 * components, then runs initializeComponent on each, sharing one set of classes still in progress.
 * initializeComponent walks dependencies depth first, so a dependency's create runs before its
 * dependent's. Each result is stored in instances, keyed by class, so a class is built once per
 * AppInitializer. getInstance keeps one process-wide AppInitializer behind double-checked locking.
 */
package app.startup;




import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

public final class AppInitializer {
    public static final Object LOCK = new Object();
    /**
     * Volatile, so a thread reading it outside the lock sees a fully built object.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet components;
    public final HashMap instances;

    public AppInitializer(Context context) {
        // Only the application-wide context is kept, whatever Context is passed, and it is the one
        // handed to every create call.
        this.context = context.getApplicationContext();
        this.components = new HashSet();
        this.instances = new HashMap();
    }

    /**
     * The first caller's context decides the singleton and later contexts are ignored. The second
     * null check inside the lock stops two racing threads from both constructing one.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final Object initializeComponent(Class cls, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            }
            // initializing holds the classes on the current dependency chain, so meeting one again
            // means a loop such as A needs B needs A.
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            HashMap hashMap = this.instances;
            // An already built component is returned as is, which also skips its dependencies.
            if (hashMap.containsKey(cls)) {
                return hashMap.get(cls);
            }
            initializing.add(cls);
            try {
                // Needs a callable no-argument constructor; reflection failures land in the catch
                // below and become StartupException.
                Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dependency = (Class) it.next();
                        if (!hashMap.containsKey(dependency)) {
                            initializeComponent(dependency, initializing);
                        }
                    }
                }
                // Runs only after every listed dependency has been created, so create can rely on
                // them being in instances.
                Object component = initializer.create(this.context);
                // Any failure is rethrown as StartupException, including a cycle found deeper
                // down. The class is then left in the initializing set.
                initializing.remove(cls);
                hashMap.put(cls, component);
                return component;
            } catch (Throwable throwable) {
                throw new StartupException(throwable);
            }
        } finally {
            Trace.endSection();
        }
    }

    public final void discoverComponents(Bundle metadata) {
        // meta-data entries whose value equals this string name initializer classes
        String startup = this.context.getString(2131951700);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    // getString with a null default gives null for missing or non-string values,
                    // which never equals startup.
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        // Classes that are not Initializers are skipped. An unknown class name
                        // throws StartupException.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.components.add(cls);
                        }
                    }
                }
                // One initializing set serves every component; after each successful call it is
                // empty again, because each class removes itself when done.
                Iterator it = this.components.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }
}
