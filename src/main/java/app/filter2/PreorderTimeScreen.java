/*
 * Presents a preorder time picker: it keeps the chosen time in preorderTime, holds it within the
 * range TimeWindow gives, and enables booking only while TimeWindow allows that time. onStart
 * seeds the time, sends bounds and hints, runs the refresher and subscribes to an ETA source.
 * Timezone events shift the time and recompute bounds and hint. User actions deliver a result
 * through resultListener and close, and confirmed picks the exit transition.
 */
package app.filter2;

import a0.Selectors;
import app.async.EtaSubscription;
import util.Strings;
import app.services.ServiceProvider;
import bytes.ByteUtils;
import analytics.Analytics;
import app.navigation.TransitionType;
import app.flow.ScreenPresenter;
import app.wiring.AppModule;
import app.order.ui.TimeAction;
import app.order.ui.TimeBounds;
import app.events.BookingTimeAction;
import app.events.BookingTimeEvent;
import java.util.function.Consumer;
import app.list2.HeaderBinding;
import tracking.AnalyticsTracker;
import analytics.DelegatingAdapter;
import analytics.TypedRunnable;
import app.base.TypedEvent;
import app.screens.ActionEvent;
import app.list2.ViewContext;
import app.model.Address2;
import booking.MultiHandler;
import app.util4.CommonUtils;
import app.util4.TimeUtils;
import app.presenter2.PairFactory;
import checkout.BaseOrderPresenter;
import checkout.NavigationAction;
import system.SystemEvent;
import yx.OrderTimeSource;
import time.TimeSource;
import yx.TimeWindow;
import yy.PreorderTimeBinding;

public final class PreorderTimeScreen extends BaseOrderPresenter {

    public final TimeSource timeSource;
    public final TimeWindow timeWindow;
    public final Consumer<Long> resultListener;
    public DelegatingAdapter bindings;

    /**
     * The device's offset, taken at construction and refreshed on a timezone event; compared with
     * the order's offset to decide whether a local-time hint is shown.
     */
    public long timezoneTime = CommonUtils.currentOffset();
    public long preorderTime;
    /**
     * Mirrors the last ENABLE_BOOK state sent, so toggleBookEnabled sends only on a change.
     */
    public boolean bookEnabled;
    public final TypedRunnable refresher;
    /**
     * The time handed to resultListener: the picked time on confirm, or 0 on action 2; null until
     * either happens.
     */
    public Long selectedTime;
    /** Where the refresher runs: the main thread's handler. */
    public final Host host = new Host();

    /** Gives the handler of the thread the screen's views live on. */
    public static final class Host {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        public android.os.Handler getHandler() {
            return handler;
        }
    }

    public boolean confirmed;
    /** How the screen leaves when it is not confirmed: the system's default transition. */
    public TransitionType defaultTransition = TransitionType.DEFAULT_SYSTEM;

    public PreorderTimeScreen(ServiceProvider serviceProvider, TimeSource timeSource, Consumer<Long> resultListener) {
        super(serviceProvider);
        this.timeSource = timeSource;
        this.resultListener = resultListener;
        this.timeWindow = new TimeWindow(timeSource);
        this.refresher = new TypedRunnable(this, 13);
        // One PairFactory(11) instance is assigned to both itemFactory and pairFactory.
        this.itemFactory = this.pairFactory = new PairFactory(11);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The stored flag is sent before the time is seeded; toggleBookEnabled below sends a
        // correction if the new time changes it.
        sendCommand(TimeAction.ENABLE_BOOK, bookEnabled);
        sendCommand(TimeAction.SET_MINUTES_WHEEL_STEP, 5);
        // five minutes from now
        preorderTime = TimeWindow.normalize(timeSource.now() + 300000L);
        // Clamping runs before SET_TIME, so the first time sent already lies within the bounds;
        // the bounds are sent as well.
        clampPreorderTime();
        sendCommand(TimeAction.SET_TIME, preorderTime);
        updatePickupHint();
        toggleBookEnabled();
        refresher.run();
        y70.b_2 etaSource = ((EtaSubscription) this.bindings.delegate).holder.source;
        // ETA updates from the settings binding's source, picked out through Selectors(3), go to
        // MultiHandler kind 24; the subscription is added to disposables.
        z60.l obs = u9.i_2.v(new m70.h0_2(etaSource, new Selectors(3), 3));
        h70.i_2 subscription = new h70.i_2(new MultiHandler(this, 24), e70.e_2.e);
        obs.d(subscription);
        disposables.d(new a70.c_2[] {subscription});
    }

    @Override
    public final void onSystemEvent(SystemEvent event) {
        if (event == SystemEvent.TIMEZONE) {
            long offset = timezoneTime = CommonUtils.currentOffset();
            // TimeUtils.shift re-expresses the picked time for the new offset; SET_TIME and the
            // book state are sent only when the value changed.
            long converted = TimeUtils.shift(preorderTime, offset);
            if (preorderTime != converted) {
                preorderTime = converted;
                sendCommand(TimeAction.SET_TIME, converted);
                toggleBookEnabled();
            }
            // Bounds and hint are recomputed on every timezone event, whether or not the time
            // moved.
            clampPreorderTime();
            updatePickupHint();
        }
    }

    @Override
    public final void bind(AppModule module) {
        ViewContext app = module.appComponent.provideViewContext();
        u9.i_2.g(app);
        ScreenPresenter pres = new ScreenPresenter(app, 6);
        Strings binder = pres.getStrings();
        PreorderTimeBinding bible = (PreorderTimeBinding) pres.binding;
        bible.title.setText(binder.preorderTitle());
        bible.subtitle.setVisible(false);
        HeaderBinding header = bible.header;
        header.setText(binder.preorderHeader());
        header.setVisible(false);
        bible.hint.setText(pres.resources.get().timeHint());
        bible.bookButton.setText(binder.bookButton());
        this.stateHolder = pres;
        this.bindings = module.createSettingsScreen();
    }

    public final void toggleBookEnabled() {
        // For example, with the flag false and the time now allowed, it flips to true and one
        // ENABLE_BOOK true is sent; a second allowed time sends nothing.
        boolean enabled = timeWindow.isAllowed(preorderTime);
        if (this.bookEnabled != enabled) {
            this.bookEnabled = !this.bookEnabled;
            sendCommand(TimeAction.ENABLE_BOOK, bookEnabled);
        }
    }

    public final void updatePickupHint() {
        TimeSource source = timeSource;
        // Only an OrderTimeSource carries an order offset; other sources get no hint.
        if (source instanceof OrderTimeSource) {
            OrderTimeSource orderFlow = (OrderTimeSource) source;
            Long etaTime = orderFlow.timeZoneOffset;
            // The hint is sent only when the order's offset is known and differs from the device's
            // current offset.
            if (etaTime != null && timezoneTime != etaTime) {
                Address2 address2 = ByteUtils.first(orderFlow.order.waypoints).waypoint.address;
                String pickupHint = null;
                if (address2 != null) {
                    // The most specific name available wins: city, else district, else province,
                    // else country; an address with no city but a district yields the district.
                    pickupHint = address2.city != null ? address2.city : address2.district != null
                            ? address2.district : address2.province != null ? address2.province : address2.country;
                } else {
                    // With no address, a report is logged and a null hint is still sent.
                    orderFlow.logger.report("Pickup address null on choosing pickup time");
                }
                sendCommand(TimeAction.SET_LOCAL_TIME_HINT, pickupHint);
            }
        }
    }

    public final void clampPreorderTime() {
        long minTime = timeWindow.getMinTime();
        // The upper bound is the current time plus TimeWindow.MAX_AHEAD, normalized the same way
        // as the picked time.
        long maxTime = TimeWindow.normalize(timeWindow.clock.currentTime() + TimeWindow.MAX_AHEAD);
        sendCommand(TimeAction.SET_TIME_BOUNDS, new TimeBounds(minTime, maxTime));
        // The check uses the normalized time, but the clamp assigns the bound itself; the inner
        // check skips a redundant SET_TIME when the time already equals the bound.
        if (TimeWindow.normalize(preorderTime) < minTime) {
            if (preorderTime != minTime) {
                preorderTime = minTime;
                sendCommand(TimeAction.SET_TIME, minTime);
                toggleBookEnabled();
            }
        } else if (TimeWindow.normalize(preorderTime) > maxTime) {
            if (preorderTime != maxTime) {
                preorderTime = maxTime;
                sendCommand(TimeAction.SET_TIME, maxTime);
                toggleBookEnabled();
            }
        }
    }

    @Override
    public final void handleAction(TypedEvent action) {
        BookingTimeEvent event = (BookingTimeEvent) action;
        switch (((BookingTimeAction) event.type).ordinal()) {
            case 0:
                backAction = NavigationAction.EXIT;
                confirmed = false;
                close();
                break;
            case 1:
                // A time the window does not allow makes confirm do nothing: the screen stays open
                // and no result is delivered.
                if (timeWindow.isAllowed(preorderTime)) {
                    selectedTime = preorderTime;
                    resultListener.accept(preorderTime);
                    int trackerState = AnalyticsTracker.state;
                    Analytics.logEvent("Order_PreorderTimeConfirmed");
                    confirmed = true;
                    close();
                }
                break;
            case 2:
                // Action 2 delivers 0 instead of a picked time and closes without checking the
                // window.
                selectedTime = 0L;
                resultListener.accept(0L);
                confirmed = true;
                close();
                break;
            case 3:
                preorderTime = (Long) event.payload;
                // A wheel value outside the window is replaced by 0 before the book state is
                // recomputed.
                if (!timeWindow.isAllowed(preorderTime)) {
                    preorderTime = 0L;
                }
                toggleBookEnabled();
                break;
            default:
                break;
        }
    }

    @Override
    public final TransitionType getTransitionType() {
        // A confirmed result leaves right to left; exit and other unconfirmed closes use
        // defaultTransition.
        if (confirmed) {
            return TransitionType.RIGHT_TO_LEFT;
        } else {
            return defaultTransition;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A queued refresher run is removed from the main-thread handler, so it does not run after
        // the screen stops.
        TypedRunnable task = refresher;
        ((PreorderTimeScreen) task.target).host.getHandler().removeCallbacks(task);
    }

}
