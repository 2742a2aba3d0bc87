package com.lanviren.taxi.customer.application;

import android.app.Application;
import android.content.Context;

import app.map.route.MarkerIcons;
import app.session.ComponentHolder;

/**
 * The passenger app's Application: screens and services reach it through their context.
 */
public class PassengerApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The map's marker icons load their resources through the app's context.
        MarkerIcons.init(this);
        // The session's controllers, which the screens' controller links attach to.
        ComponentHolder controllers = new ComponentHolder();
        controllers.context = this;
        setControllers(controllers);
    }

    /** The screens' controller links that the app knows, while their screens live. */
    public static final class ScreenRegistry {
        public final java.util.Set<Object> screens = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

        public void register(Object screenController) {
            screens.add(screenController);
        }

        public void unregister(Object screenController) {
            screens.remove(screenController);
        }
    }

    private final ScreenRegistry screenRegistry = new ScreenRegistry();

    public ScreenRegistry screenRegistry() {
        return screenRegistry;
    }

    /** The session's controllers (its component holder), once the graph that builds the session sets them. */
    private Object controllers;

    public Object controllers() {
        return controllers;
    }

    public void setControllers(Object controllers) {
        this.controllers = controllers;
    }

    /** The app a context belongs to. */
    public static PassengerApp from(Context context) {
        return (PassengerApp) context.getApplicationContext();
    }
}
