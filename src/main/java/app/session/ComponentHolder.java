package app.session;

import android.content.Context;

import com.google.android.gms.internal.measurement.k4_2;

import java.util.HashSet;

import javax.inject.Provider;

import app.auth.AuthSession;
import app.connect.ConnectionClient;
import app.network.RequestHandler;
import app.transport.Transport;
import config.ConfigHolder;
import di.AppGraph;
import io.reactivex.rxjava3.core.CompletableObserver;
import util.Strings;
import logging.Logger;
import reactive.Completion;
import relays.EventRelay;
import app.navigation.ScreenNavigator;
import services.LocationTracker;
import storage.Storage;
import sync.SyncSource;

/**
 * The session's components as the screens and services reach them: the transport and connection,
 * the auth session, the handlers and sources of the map and its places, the app graph and its
 * storage, and the listeners told when the network comes and goes. It is filled by the graph that
 * builds the session; each field holds what the graph gave it. It is what watches the session's
 * state (the busy-session watcher is made over it).
 */
public class ComponentHolder implements app.dispatch10.Watcher, presentation.Presenter.OverlayRouter, app.util4.SettingsRepository {

    /** As the settings that the graph's configProvider hands on: the states in force, and the route they apply to. */
    public booking.TaskContext.States states;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject<Object> route = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

    public booking.TaskContext.States current() {
        return states;
    }

    public io.reactivex.rxjava3.core.ObservableSource getRoute() {
        return route;
    }

    /** The controller of the root activity; id 0. */
    public app.controllers.ChildController rootController;
    /** The map's pieces that the screens read: the style maps are drawn in. */
    public final MapComponent mapComponent = new MapComponent();

    /** Holds the style maps are drawn in, once it is set where the app is wired. */
    public static final class MapComponent {
        public Object style;

        public Object mapStyle() {
            return style;
        }
    }
    /** The screens' controllers by the id their activities save. */
    public final java.util.Map<Integer, app.controllers.ChildController> controllersById = new java.util.HashMap<>();

    /** The controller an activity saved the id of; the root's for 0; null for none. */
    /** The screen controllers of the activities attached to these controllers, while they live. */
    public final java.util.Set<Object> screens = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());

    /** Attaches an activity's screen controller: these are the controllers it finds its own among. */
    public ComponentHolder attach(Object screenController) {
        screens.add(screenController);
        return this;
    }

    /** Makes the root controller when the root activity starts with id 0 and none is held. */
    public java.util.function.Supplier<app.controllers.ChildController> rootFactory;

    /**
     * The overlay shown over a presenter: over the main screen, the screen its order tracker opened
     * (the trip, its total) until that one finishes; none over the others.
     */
    @Override
    public presentation.Presenter overlayFor(presentation.Presenter presenter) {
        app.controllers.ChildController screen = presenter instanceof app.filter2.MainPresenter ? ((app.filter2.MainPresenter) presenter).sideEffects.activeScreen : null;
        return screen != null && !screen.finished ? screen : null;
    }

    public app.controllers.ChildController findController(int id) {
        if (id == 0 && rootController == null && rootFactory != null) {
            rootController = rootFactory.get();
        }
        return id == 0 && rootController != null ? rootController : controllersById.get(id);
    }

    /** What the controllers reach the platform through, such as the activity in front. */
    public final com.lanviren.taxi.android.application.AndroidChildPlatformManager platformManager =
            new com.lanviren.taxi.android.application.AndroidChildPlatformManager();

    // The connection and the session on it.
    public Transport transport;
    public ConnectionClient connectionClient;
    public AuthSession authSession;
    public Object session;
    public Logger logger = Logger.forClass(ComponentHolder.class);

    // Network state: who is told, and the stream of enabled/disabled.
    public final Object visibilityListeners = new HashSet<>();
    public final y70.b_2 enabledSubject = y70.b_2.I();

    // Places and geocoding.
    public final FeatureSwitch nearbyPlaces = new FeatureSwitch();
    public RequestHandler geocodingHandler;
    public RequestHandler requestHandler;
    public Services services = new Services();

    // The map screen's collaborators.
    public ScreenNavigator screenNavigator;
    public Object mapSettings;
    public LocationTracker locationTracker;
    public final EventRelay locationUpdates = new EventRelay();
    public Object scheduler;
    /** The app's state that the screens of the session share. */
    public final state.AppState appState = new state.AppState();
    public final Messaging messaging = new Messaging();
    public final java.util.List<Object> menus = new java.util.ArrayList<>();

    // The graph it belongs to.
    public AppGraph graph;
    public Context context;
    public Storage storage;
    public DataComponent dataComponent = new DataComponent();
    /**
     * The session's components, built with the session: what the screens take their managers from,
     * the order screens' component and the trip's tracking module (one object under both names).
     */
    public Components components;
    public Components component;
    public ComponentModel componentModel = new ComponentModel();
    public SettingsHolder settingsHolder = new SettingsHolder();
    public Localization localization = new Localization();
    /** Writes a place's localized name as the screens show it. */
    public final PlaceNameFormatter addressFormatter = new PlaceNameFormatter();

    // What the accessors below hand out.
    public Object navigator;
    public Object metrics;
    public Object permissions;
    public Object locationManager;
    public Storage preferences;
    public SyncSource syncSource;
    public z60.Scheduler defaultScheduler;
    public ConfigHolder configHolder;

    public Object navigator() {
        return navigator;
    }

    public Object metrics() {
        return metrics;
    }

    public Object screens() {
        return screens;
    }

    public Object permissions() {
        return permissions;
    }

    public Object locationManager() {
        return locationManager;
    }

    public Object preferences() {
        return preferences;
    }

    /** What tells whether a permission is granted: the session's permissions, when they can; else none. */
    public app.access.PermissionChecker getPermissionChecker() {
        return permissions instanceof app.access.PermissionChecker ? (app.access.PermissionChecker) permissions : null;
    }

    public Storage storage() {
        return storage;
    }

    /** The session's settings: its preferences. */
    public Object settings() {
        return preferences;
    }

    public SyncSource syncSource() {
        return syncSource;
    }

    public z60.Scheduler scheduler() {
        return defaultScheduler;
    }

    public ConfigHolder configHolder() {
        return configHolder;
    }

    /** Adds the menu items of a screen to the session's menu. */
    public void addMenu(Object items) {
        synchronized (menus) {
            menus.add(items);
        }
    }

    /** Closes the auth session, and tells the server while the transport is open. */
    public Completion logout() {
        z60.a_2 source = (z60.a_2) new SwitchProfileSupplier(this, 2).get();
        return new Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A feature that the session turns on and off. */
    public static final class FeatureSwitch {
        public boolean enabled;
    }

    /** The stores of the session's places. */
    /** Push messaging: where the push token comes from. No messaging service runs here, so asking fails. */
    public static final class Messaging {
        public Provider<Object> pushTokenProvider = () -> z60.s_2.of(
                io.reactivex.rxjava3.core.Single.error(new IllegalStateException("No push messaging service")));
    }

    public static final class Services {
        public k4_2 recentPlaces;
    }

    /** The data components: where the session stores. */
    public static final class DataComponent {
        public Provider<Object> storageProvider;
    }

    /** The components the screens take their managers from; the order screens' and the trip's tracking too. */
    public static class Components extends tracking.TrackingModule {
        public Components(app.component.OrderComponent.Graph graph) {
            super(graph);
        }

        public Provider<Object> fontManagerProvider;
        /** The session's state as it stands. */
        public final SessionStateHolder sessionState = new SessionStateHolder();
        /** Where the session in use is had from. */
        public Provider<Object> sessionProvider;
    }

    /** Holds the session's state: what was last set is what getState gives. */
    public static final class SessionStateHolder {
        public Object state;

        public Object getState() {
            return state;
        }
    }

    /** The component model: the screen model it provides. */
    public static final class ComponentModel {
        public Provider<Object> screenProvider;
    }

    /** The settings the session runs with. */
    public static final class SettingsHolder {
        public k4_2 settings;
    }

    /** Writes a place's localized name as a line of text: its text, or null for none. */
    public static final class PlaceNameFormatter {
        public String format(app.model.LocalizedText place) {
            return place == null ? null : place.text;
        }
    }

    /** The strings of the session's locale. */
    public static final class Localization {
        public Strings current;

        public Strings strings(Object locale) {
            return current;
        }
    }
}
