/*
 * Drives fused location updates behind LocationProvider. start builds a request and subscribes to
 * the tasks publisher, requestLocationUpdates registers clientListener with the client once both
 * started and connected hold, and stop undoes both. Task outcomes come back through
 * LocationTaskListener instances, which retry failed registrations through retryCount and, after a
 * successful one, ask for the last known location. Found locations go to the LocationListener set
 * by setListener. The fields are public and shared with those listeners; started, connected and
 * highAccuracy gate which requests are made.
 */
package app.location;

import app.ui.controller.DispatchRunnable;

import android.os.Looper;

import calls.IndexedCall;

import tb.Assert;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.r_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.location.LocationRequest;
import com.lanviren.taxi.customer.application.PassengerApp;

import handlers.ResultContinuation;

import features.ApiFeatures;

import fused.FusedLocationApiClient;

import xk.TaggedHolder;

import listeners.ListenerKeyFactory;

import locationapi.LocationListener;
import locationapi.LocationProvider;

import logging.Logger2;

import observers.CallbackObserver;

import permissions.PermissionCompat;

import reactive.Publisher;

import requests.LocationRequestBuilder;
import requests.RequestDefaults;

import sources.SourcePublisher;

import support.ExecutorHolder;
import app.shapes.SubscriptionUtils;

import transform.PublisherTransformer;

import wrappers.LocationCallbackWrapper;

public final class LocationUpdater implements LocationProvider {
    public LocationUpdater(PassengerApp passengerApp, SourcePublisher source) {
        log = Logger2.forClass(LocationUpdater.class);
        // clientListener is the same object for the updater's whole life, so the key stop removes
        // matches the registration requestLocationUpdates made.
        clientListener = new LocationHolder(this);
        connected = false;
        started = false;
        highAccuracy = false;
        app = passengerApp;
        tasks = source;
        taggedHolder = new TaggedHolder(passengerApp);
        int defaultValue = RequestDefaults.VALUE;
        locationClient = new FusedLocationApiClient(passengerApp, null, FusedLocationApiClient.API, com.google.android.gms.common.api.b_2.g, i_2.c);
    }

    @Override
    public final void start(boolean accurate) {
        // A second start with the same accuracy while running does nothing; a change of accuracy
        // tears everything down and rebuilds it.
        if (started && highAccuracy == accurate) {
            return;
        }
        retryCount = 0;
        // stop clears started and removes the old registration before the new request is built;
        // started is set again below.
        stop();
        highAccuracy = accurate;
        // The request uses a 1000 ms interval with no minimum interval or distance, and the
        // accurate flag picks its priority.
        LocationRequestBuilder builder = new LocationRequestBuilder(1000L);
        builder.minIntervalMillis = 0L;
        builder.setPriority(accurate ? 100 : 102);
        builder.minDistanceMeters = 0.0F;
        locationRequest = builder.build();
        started = true;
        // Any earlier subscription is dropped before the new observer takes its place in
        // subscription.
        SubscriptionUtils.dispose(subscription);
        Publisher source = PublisherTransformer.INSTANCE.apply(tasks);
        DispatchRunnable onNext = new DispatchRunnable(this, 6);
        LocationTaskListener onError = new LocationTaskListener(this, 0);
        // Publisher errors go to a kind-0 listener, which logs them.
        CallbackObserver observer = new CallbackObserver(0, onError, onNext);
        source.subscribe(observer);
        subscription = observer;
    }

    @Override
    public final void setListener(LocationListener listener) {
        // The listener is stored before the request so that the result, delivered through a kind-1
        // listener, finds it in place.
        callback = listener;
        requestLastLocation();
    }

    public final void requestLastLocation() {
        // Without fine location permission, no request is made and no
        // callback follows.
        if (PermissionCompat.checkSelfPermission(app, "android.permission.ACCESS_FINE_LOCATION") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return;
        }
        j_2 client = locationClient;
        // The call is built with the location API feature and run through client.e; success goes
        // to a kind-1 listener, failure to a kind-2 listener.
        r_2 call = r_2.b();
        call.e = ApiFeatures.LOCATION;
        call.d = 2414;
        client.e(0, call.a()).addOnSuccessListener(new LocationTaskListener(this, 1)).addOnFailureListener(new LocationTaskListener(this, 2));
    }

    @Override
    public final void stop() {
        // Disposing first stops the publisher from driving new requests, and clearing started
        // makes any later requestLocationUpdates return early.
        SubscriptionUtils.dispose(subscription);
        started = false;
        j_2 client = locationClient;
        String simpleName = LocationHolder.class.getSimpleName();
        // The removal key is clientListener with LocationHolder's simple name, the same pair
        // requestLocationUpdates puts in its holder; the task's outcome is handed to
        // ResultContinuation on ExecutorHolder.EXECUTOR.
        client.c(ListenerKeyFactory.create(clientListener, simpleName), 2418).continueWith(ExecutorHolder.EXECUTOR, ResultContinuation.INSTANCE);
    }

    /** The client connected: the updates are asked for again. */
    public final void update() {
        requestLocationUpdates();
    }

    public final void requestLocationUpdates() {
        // Nothing is registered unless start has run, stop has not undone it since, and connected
        // is true.
        if (!started) {
            return;
        }
        if (!connected) {
            return;
        } else {
            LocationRequest request = locationRequest;
            FusedLocationApiClient client = locationClient;
            // The registration uses the calling thread's looper, so this must run on a thread that
            // has one, or the assertion fails.
            Looper looper = Looper.myLooper();
            Assert.checkNotNull(looper, "invalid null looper");
            String simpleName = LocationHolder.class.getSimpleName();
            LocationHolder listener = clientListener;
            Assert.checkNotNull(listener, "Listener must not be null");
            m holder = new m(looper, listener, simpleName);
            LocationCallbackWrapper wrapper = new LocationCallbackWrapper(client, holder);
            // The registration pairs the request call with the wrapper and with a listener holder
            // keyed the same way as stop's removal.
            IndexedCall registerCall = new IndexedCall(15, wrapper, request);
            com.google.android.gms.common.api.internal.n_2 registration = new com.google.android.gms.common.api.internal.n_2(0);
            registration.b = true;
            registration.c = registerCall;
            registration.d = wrapper;
            registration.e = holder;
            registration.a = 2436;
            // Success leads to a last-location request through kind 3; failure enters the retry
            // path through kind 4.
            client.b(registration.e()).addOnSuccessListener(new LocationTaskListener(this, 3)).addOnFailureListener(new LocationTaskListener(this, 4));
            return;
        }
    }

    /**
     * Set by start; requestLocationUpdates reads it only after started is true, so by then it has
     * been built.
     */
    public LocationRequest locationRequest;
    /**
     * Receives found locations; set by setListener.
     */
    public LocationListener callback;
    /**
     * Observer of the current tasks subscription, replaced by start and disposed by stop.
     */
    public CallbackObserver subscription;
    /**
     * Failed registrations since the last start, compared against 5 by LocationTaskListener.
     */
    public byte retryCount;
    public final Logger2 log;
    public final LocationHolder clientListener;
    /**
     * Must be true before requestLocationUpdates will register anything; the constructor sets it
     * to false.
     */
    public boolean connected;
    public boolean started;
    /**
     * Accuracy of the running request, which start compares to skip a restart that would change
     * nothing.
     */
    public boolean highAccuracy;
    public final PassengerApp app;
    public final Publisher tasks;
    public final TaggedHolder taggedHolder;
    public final FusedLocationApiClient locationClient;
}
