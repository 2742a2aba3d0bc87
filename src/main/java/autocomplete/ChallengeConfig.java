package autocomplete;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.lifecycle.LifecycleOwner;

import analytics.ContainerRunnable;
import analytics.DelegatingAdapter;
import analytics.ResourceLoader;
import app.camera.lifecycle.LifecycleCameraObserver;
import app.core2.HttpRequest;
import app.navigation.ScreenNavigator;
import payload.Payload;
import app.ui.factory.MixedCallbacks;
import app.ui.factory.TopUpSubmitter;
import gateway.AccountGateway;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * A bundle of collaborators that several screens and services share: the objects it is built
 * over, the providers it hands out, and the state they keep together (the lifecycle cameras by
 * owner, the container load times, the device description sent with a challenge). Each caller
 * reads the fields that its constructor filled.
 */
public class ChallengeConfig {

    /** The kind that describes the device for a challenge request. */
    public static final int KIND_DEVICE = 18;

    public final int kind;

    // What the two-argument form is built over: a source and the URL it answers for.
    public Object source;
    public Object handler;
    public Object url;
    public Object store;
    public Object logger;
    public Object linkResolver;
    public Object linkStorage;

    // The tracker bundle: dispatcher, settings and storage.
    public Object dispatcher;
    public Object settings;
    public Object storage;

    // Set after construction by the screens that use the bundle.
    public Object summary;
    public Object readMarker;

    // Providers handed out by the graph that holds this bundle.
    public Object setProvider;
    public Object setSource;
    public Object hubSupplier;
    public Object navigatorProvider;
    public Object submitterProvider;
    public Object gatewayProvider;

    // A subscription that a timed subscriber keeps while it waits.
    public Object owner;
    public Object disposable;
    public Object subject;

    // The device description (kind 18).
    public Object screenInfo;
    public Object displayInfo;
    public Object timeZone;
    public Object appPackage;
    public Object appVersion;

    // Container loading: load times by container, the clock and the processor that stores them.
    public Object cache = new HashMap();
    public Object clock;
    public Object processor;
    public Executor fetchExecutor;

    // Lifecycle cameras: observers with their camera keys, cameras by key, active owners.
    public final Object lock = new Object();
    public Object keysByObserver = new HashMap();
    public Object camerasByKey = new HashMap();
    public final ArrayDeque<LifecycleOwner> activeOwners = new ArrayDeque<>();

    // Places resolved so far, by id.
    public final Map<String, Object> places = new HashMap<>();

    // Payloads submitted and not yet taken, with their callbacks.
    public final List<Object[]> outbox = new ArrayList<>();

    public ChallengeConfig(Object source, String url) {
        this.kind = 0;
        this.source = source;
        this.handler = source;
        this.url = url;
    }

    public ChallengeConfig(Object dispatcher, Object settings, Object storage) {
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.storage = storage;
    }

    public ChallengeConfig(Context context, int kind) {
        this.kind = kind;
        if (kind == KIND_DEVICE) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            screenInfo = metrics.widthPixels + "x" + metrics.heightPixels;
            displayInfo = String.valueOf(metrics.densityDpi);
            timeZone = TimeZone.getDefault().getID();
            appPackage = context.getPackageName();
            String version = null;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                version = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                version = null;
            }
            appVersion = version;
        }
    }

    public ScreenNavigator screenNavigator() {
        return (ScreenNavigator) ((Provider) navigatorProvider).get();
    }

    public TopUpSubmitter provideSubmitter() {
        return (TopUpSubmitter) ((Provider) submitterProvider).get();
    }

    /** The account screen's phone-code lookup; none while nothing provides one. */
    public AccountGateway build() {
        return gatewayProvider == null ? null : (AccountGateway) ((Provider) gatewayProvider).get();
    }

    /** The place held under placeId; a place never resolved fails the Single. */
    public z60.s_2 resolvePlace(String placeId) {
        synchronized (places) {
            Object place = placeId == null ? null : places.get(placeId);
            if (place == null) {
                return z60.s_2.d(new NoSuchElementException("No place " + placeId));
            }
            return z60.s_2.f(place);
        }
    }

    /** Keeps the payload with its callbacks until the sender takes it. */
    public void submit(Payload payload, MixedCallbacks callbacks) {
        synchronized (outbox) {
            outbox.add(new Object[] {payload, callbacks});
        }
    }

    /**
     * Fetches the container from the source at index and hands the bytes, or the failure, to a
     * loader for that index; past the last source nothing more is tried.
     */
    public void loadResource(DelegatingAdapter request, List urls, int index, ContainerRunnable callback, HttpRequest settings) {
        if (index >= urls.size()) {
            return;
        }
        ResourceLoader loader = new ResourceLoader(this, index, request, urls, index, callback, settings);
        String address = String.valueOf(urls.get(index));
        if (fetchExecutor == null) {
            fetchExecutor = Executors.newSingleThreadExecutor();
        }
        fetchExecutor.execute(() -> {
            byte[] raw;
            try (InputStream in = new URL(address).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                raw = out.toByteArray();
            } catch (Exception e) {
                loader.handleFetchFailure(1, index);
                return;
            }
            loader.decodeResource(raw);
        });
    }

    /** The observer registered for owner, or null. Called under lock. */
    public LifecycleCameraObserver findObserver(LifecycleOwner owner) {
        for (Object key : ((HashMap) keysByObserver).keySet()) {
            LifecycleCameraObserver observer = (LifecycleCameraObserver) key;
            if (observer.lifecycleOwner.equals(owner)) {
                return observer;
            }
        }
        return null;
    }

    /** The owner becomes the active one (the most recent is at the front). */
    public void activate(LifecycleOwner owner) {
        synchronized (lock) {
            activeOwners.remove(owner);
            activeOwners.push(owner);
        }
    }

    /** The owner is no longer active. */
    public void deactivate(LifecycleOwner owner) {
        synchronized (lock) {
            activeOwners.remove(owner);
        }
    }
}
