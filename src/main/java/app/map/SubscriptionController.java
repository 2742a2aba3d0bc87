/*
 * Keeps two stream subscriptions open while this overlay item is both active and shown, and feeds
 * them to RouteStateListener instances built on the shared dependencies. The primary stream sends
 * a start-point radar message for sessionKey and then follows the resolver's entries, or, with no
 * sessionKey, follows the session's mode stream combined with a timer. The secondary stream
 * follows the resolver's events. Each refresh rebuilds only a subscription that is missing or
 * disposed, so live ones are reused. Leaving the active-and-shown state disposes only the primary
 * subscription.
 */
package app.map;

import app.api.StartPointRadarMessage;
import app.async.StepSupplier;
import app.callbacks.ModeCallback;
import app.callbacks.SyncSession;
import app.marker.OverlayItem;
import app.model.GeoLocation;
import app.model.GeoPoint;
import app.ride.SyncContext;
import app.util4.GeoUtils;
import app.wallet.TaskRunner2;
import app.work2.ClassResolver;
import checkout.ActionHandler;
import c70.Consumer;
import functions.LogConfig;
import flowable.FlowableOperator;
import app.operators.TimerSource;
import operators.CombineOperator;
import logging.Logger2;
import subjects.ChangeListener;
import reactive.Observable;
import reactive.Publisher;
import z60.Scheduler;
import app.session.SessionProvider;
import app.ride.session.SessionHolder;
import sources.CompletableWrapper;
import sources.DelayedSource;
import observers.Subscriber;
import app.shapes.SubscriptionUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

public final class SubscriptionController extends OverlayItem {
    public final Supplier dataSupplier;
    public final ClassResolver dependencies;
    /**
     * Read only when a primary subscription is built, so a new value takes effect once the current
     * primary subscription has been disposed and rebuilt.
     */
    public GeoLocation sessionKey;
    /**
     * refreshSubscriptions builds subscriptions only while both active and resumed are true.
     */
    public boolean active;
    public boolean resumed;
    public Subscriber primarySubscription;
    /**
     * Never disposed here. Hiding leaves it running, and it is recreated only after it reports
     * disposed.
     */
    public Subscriber secondarySubscription;

    public SubscriptionController(Supplier dataSupplier, ClassResolver dependencies) {
        this.dataSupplier = dataSupplier;
        this.dependencies = dependencies;
    }

    @Override
    public final void onShown(Object object) {
        // Show and hide only flip resumed and re-evaluate. A repeated show reuses live
        // subscriptions instead of adding more.
        this.resumed = true;
        refreshSubscriptions();
    }

    @Override
    public final void onHidden(Object object) {
        this.resumed = false;
        refreshSubscriptions();
    }

    public final void refreshSubscriptions() {
        // Errors from both subscriptions go to this shared error consumer.
        Consumer consumer = LogConfig.errorConsumer;
        if (this.active && this.resumed) {
            Subscriber subscriber2 = this.primarySubscription;
            ClassResolver classResolver = this.dependencies;
            Supplier supplier = this.dataSupplier;
            if (subscriber2 == null || subscriber2.isDisposed()) {
                Observable flowable;
                if (this.sessionKey != null) {
                    SyncContext command = ((SyncSession) supplier.get()).context;
                    GeoLocation location = this.sessionKey;
                    SessionHolder sessionHolder = command.sessionHolder;
                    // The stored location is converted with GeoUtils.toLatLng and wrapped as a
                    // GeoPoint to be the message's location.
                    GeoPoint point = GeoPoint.of(GeoUtils.toLatLng(location));
                    SessionProvider provider = sessionHolder.provider;
                    StartPointRadarMessage startPointRadarMessage = new StartPointRadarMessage();
                    startPointRadarMessage.location = point;
                    Publisher radarFlowableOnSubscribe = provider.api.send(startPointRadarMessage);
                    final ActionHandler controller = new ActionHandler(24);
                    radarFlowableOnSubscribe.getClass();
                    Publisher radarCompletable = Logger2.wrapCompletable(new CompletableWrapper(3, radarFlowableOnSubscribe, controller));
                    ClassResolver resolver = command.resolver;
                    ChangeListener action2 = (ChangeListener) resolver.changes;
                    Collection collection = ((HashMap) resolver.entries).values();
                    action2.getClass();
                    // After the radar send completes, the stream moves on to the values of the
                    // resolver's entries map combined with its change listener.
                    Observable observable = radarCompletable.andThen(Observable.combine(Observable.fromCollection(collection), action2));
                    TaskRunner2 action = new TaskRunner2(command, 13);
                    observable.getClass();
                    // Wraps the combined stream with a TaskRunner2 action bound to the sync
                    // context (operator kind 3) before the logging wrapper.
                    FlowableOperator flowableDoOnEach = new FlowableOperator(observable, action, 3);
                    flowable = Logger2.wrap(flowableDoOnEach);
                } else {
                    SyncSession command2 = (SyncSession) supplier.get();
                    SyncContext delegate = command2.context;
                    // Without a session location, the primary stream starts from the session
                    // source's updates, mapped by ModeCallback and deferred through a step
                    // supplier.
                    Observable modeStream = command2.source.observe().map(new ModeCallback(0));
                    StepSupplier stepSupplier = new StepSupplier(5, delegate, modeStream);
                    Observable deferred = Logger2.wrap(new DelayedSource(stepSupplier, 2));
                    Scheduler scheduler = command2.scheduler;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    deferred.getClass();
                    Objects.requireNonNull(timeUnit, "unit is null");
                    // Math.max(1L, 0L) is 1, so the timer gets the value 1 and the session's
                    // scheduler.
                    TimerSource timerSource = new TimerSource(Math.max(1L, 0L), scheduler);
                    Observable timerFlowable = Logger2.wrap(timerSource);
                    Objects.requireNonNull(timerFlowable, "subscriptionIndicator is null");
                    // Joins the deferred mode stream with the timer stream into one primary
                    // stream.
                    CombineOperator combineOp = new CombineOperator(3, deferred, timerFlowable);
                    flowable = Logger2.wrap(combineOp);
                }
                // Both branches end in the same listener kind 0, so downstream handling does not
                // depend on which stream was built.
                RouteStateListener subscriber1 = new RouteStateListener(classResolver, 0);
                flowable.getClass();
                Subscriber disposableSubscriber = new Subscriber(subscriber1, consumer);
                flowable.subscribe(disposableSubscriber);
                // Stored so that the next refresh sees a live subscriber and skips rebuilding.
                this.primarySubscription = disposableSubscriber;
            }
            Subscriber subscriber3 = this.secondarySubscription;
            if (subscriber3 == null || subscriber3.isDisposed()) {
                // Listener kind 1 receives the resolver's events, separately from the primary
                // stream.
                Observable map2 = Observable.wrap((ChangeListener) ((SyncSession) this.dataSupplier.get()).context.resolver.events);
                RouteStateListener listener2 = new RouteStateListener(this.dependencies, 1);
                map2.getClass();
                Subscriber disposableSubscriber2 = new Subscriber(listener2, consumer);
                map2.subscribe(disposableSubscriber2);
                this.secondarySubscription = disposableSubscriber2;
                return;
            }
            return;
        }
        // Reached when the item is not active or not shown. The field keeps the subscriber
        // afterwards, and the check above rebuilds it once it reports disposed.
        SubscriptionUtils.dispose(this.primarySubscription);
    }
}
