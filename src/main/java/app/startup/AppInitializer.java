/*
 * Process-wide singleton that finds component classes listed in a Bundle and creates each one
 * once, building its dependencies first. Discovery fills componentClasses, then
 * initializeComponent walks each class depth-first, caching results in instances and tracking
 * in-progress classes to catch cycles. Both collections are a plain HashSet and HashMap without
 * synchronization.
 */
package app.startup;

import M3.e_2;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.ui.H_2;
import app.startup.b_2;

public final class AppInitializer {

    /**
     * Lock for the double-checked creation in getInstance; instance is volatile so other threads
     * see a fully constructed object.
     */
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet componentClasses;
    public final HashMap instances;
    public static volatile AppInitializer instance;

    /**
     * Keeps the application context rather than the one passed in, so holding the singleton does
     * not pin an Activity.
     */
    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.componentClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle bundle) {
        // Bundle entries count only when their value equals this string resource; keys with any
        // other value are ignored.
        String string = this.appContext.getString(2131886116);
        if (bundle != null) {
            try {
                // One in-progress set is shared across the whole pass, so cycles spanning several
                // listed classes are caught.
                HashSet<Class> initializing = new HashSet<>();
                for (String next : bundle.keySet()) {
                    if (string.equals(bundle.getString(next, null))) {
                        // The key itself is the class name; classes not assignable to b_2 are
                        // skipped without error, while an unknown class name aborts discovery with
                        // the ClassNotFoundException wrapped in e_2.
                        Class component = Class.forName(next);
                        if (b_2.class.isAssignableFrom(component)) {
                            this.componentClasses.add(component);
                        }
                    }
                }
                // componentClasses grows across calls, so a second discovery revisits earlier
                // classes, which then come from the cache.
                for (Class cls : (HashSet<Class>) this.componentClasses) {
                    initializeComponent(cls, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new e_2(e);
            }
        }
    }

    /**
     * Returns the cached object for componentClass or creates it: the class is instantiated
     * through its no-argument constructor, each class in the list returned by a() is initialized
     * first unless already cached, then the result of b(appContext) is cached and returned. Cycle
     * example: if A lists B and B lists A, A enters the in-progress set, then B does, B's
     * recursion finds A already present and throws IllegalStateException, which each enclosing
     * frame's catch wraps in e_2.
     */
    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        try {
            if (H_2.e()) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            if (initializing.contains(componentClass)) {
                StringBuilder sb = new StringBuilder("Cannot initialize ");
                sb.append(componentClass.getName());
                sb.append(". Cycle detected.");
                throw new IllegalStateException(sb.toString());
            }
            Object obj = null;
            // containsKey rather than a null check, so a component whose b returned null still
            // counts as created.
            if (!this.instances.containsKey(componentClass)) {
                initializing.add(componentClass);
                try {
                    b_2 initializer = (b_2) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        for (Class cls : (List<Class>) dependencies) {
                            if (!this.instances.containsKey(cls)) {
                                initializeComponent(cls, initializing);
                            }
                        }
                    }
                    Object created = initializer.b(this.appContext);
                    // Removed only after success, so a class sits in the set exactly while its own
                    // dependencies are being built.
                    initializing.remove(componentClass);
                    this.instances.put(componentClass, created);
                    obj = created;
                } catch (Throwable throwable) {
                    throw new e_2(throwable);
                }
            } else {
                obj = this.instances.get(componentClass);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
