package app.services;

import android.content.Context;
import android.content.SharedPreferences;

import app.platform.ApplicationProxy;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import scheduling.TickScheduler;

import screens.ScreenContext;

/**
 * What a screen is built with: the dependency graph, its schedulers and stores, and the app's
 * key-value settings.
 */
public class ServiceProvider extends app.prefs.Preferences
    implements ScreenContext, app.navigation.NavigationHost, app.tracking.TrackerSettings, app.list2.ViewContext {
    /** The app's context, that the screens read their resources from. */
    @Override
    public Context appContext() {
        return context;
    }

    public final Context context;
    /** The dependency graph (holder, injector and root are the same roots). */
    public final Injector injector;
    /** The app's components, as the screens reach them (the same injector). */
    public final Injector component;
    public final Injector holder;
    public final Injector root;
    public final Injector app;
    /** The same graph, as the settings screens reach it. */
    public final Injector container;
    public final z60.Scheduler scheduler;
    public final z60.r_2 mainScheduler;
    public final TickScheduler tickScheduler;
    /** The app-level hooks that screens reach through. */
    public ApplicationProxy applicationProxy;
    public Object cache;
    public Object pendingReferral;
    public Object analytics;
    public Object factory;
    public Object pending;
    /** The open services by name. */
    public final HashMap<Object, Object> services = new HashMap<>();
    /** The passenger's referrals the server gave (each wrapped as a RouteAction), by id; changes tells each new set. */
    public final HashMap<Object, Object> entries = new HashMap<>();
    public Object updates;
    public Object changes;
    public Object current;
    /** The tags whose updates are listened to. */
    public final Set<String> registered = new LinkedHashSet<>();
    private SharedPreferences sharedPreferences;
    /** The settings as the screens read and write them: text values by key. */
    public final Settings preferences = new Settings();

    /** Text settings by key, kept in the provider's shared preferences. */
    public final class Settings {
        /** The value stored under key; null when none is. */
        public String get(String key) {
            return getString(key, null);
        }

        public void putString(String key, String value) {
            put(key, value);
        }
    }

    public ServiceProvider(Context context, Injector injector, z60.Scheduler scheduler, z60.r_2 mainScheduler,
            TickScheduler tickScheduler, String preferencesName) {
        // the store of the key-value settings is set once the graph has one
        super(null);
        this.context = context;
        this.injector = injector;
        this.component = injector;
        this.holder = injector;
        this.root = injector;
        this.app = injector;
        this.container = injector;
        this.scheduler = scheduler;
        this.mainScheduler = mainScheduler;
        this.tickScheduler = tickScheduler;
        this.sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    /** The app's texts, read from the resources of its context. */
    public util.Strings strings() {
        return new util.Strings(context.getResources());
    }

    /** The countries whose phone codes the screens offer. */
    public final Countries countries = new Countries();

    public Countries getCountries() {
        return countries;
    }

    /** A handler on the main thread, for the screens' delayed work. */
    public app.tasks.MainHandler getHandler() {
        return new app.tasks.MainHandler(android.os.Looper.getMainLooper(), 0, false);
    }

    /** The same main-thread handler, as the step presenters ask for it. */
    public app.tasks.MainHandler handler() {
        return getHandler();
    }

    /** The scheduler the screens' content observes on: the main one. */
    public z60.r_2 scheduler() {
        return mainScheduler;
    }

    /** The client of the connection to the server, once it is made. */
    public app.connect.ConnectionClient connectionClient;
    /** The server's answer to the last sign-in (the profile's state), once there was one. */
    public app.api.AuthSucceededResponse session;
    /** The app's resources as the screens' content reads them. */
    public resource.ResourceProvider resources;

    /** Who is told of the connection's states while they listen. */
    public final Set<Object> listeners = new LinkedHashSet<>();

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** What dials the emergency numbers. */
    public emergency.SosDispatcher getSosDispatcher() {
        return new emergency.SosDispatcher(context);
    }

    public z60.Scheduler getScheduler() {
        return scheduler;
    }

    public z60.r_2 getMainScheduler() {
        return mainScheduler;
    }

    public TickScheduler getStore() {
        return tickScheduler;
    }

    /** Switches the settings to the named file. */
    public SharedPreferences open(String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sharedPreferences;
    }

    /** Stores value under key as text; null removes it. */
    public void put(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            sharedPreferences.edit().putString(key, value.toString()).apply();
        }
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public int getInt(String key, int defaultValue) {
        return Integer.parseInt(sharedPreferences.getString(key, String.valueOf(defaultValue)));
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /** Listens for updates under tag. */
    public void register(String tag) {
        registered.add(tag);
    }
}
