/*
 * Drives a once-a-second countdown or count-up toward a deadline and writes it to one of two
 * screens. reset cancels any posted tick, sets timerState to 2 and stores the deadline, then calls
 * updateCountdown. updateCountdown derives a millisecond value from the deadline according to
 * timerState, renders it, and posts tickRunnable on the handler to land on the next whole second.
 * mode picks the output: 0 labels a route marker of an ActiveTripPresenter in minutes, and
 * anything else sets a CustomerStatusPresenter field in seconds. The scheduled flag keeps this
 * class from posting more than one tick at a time.
 */
package app.order;

import androidx.fragment.app.t_2;

import app.controllers.ChildController;
import app.controller.Controller;

import app.customer.status.CustomerStatusPresenter;

import app.enums.Ordinals;

import app.info.InfoText;

import app.log.Logs;

import app.map.RouteOrderScreen;

import app.text.TextResources;

import app.dispatch12.UiHandler;

import util.Strings;

import java.util.ArrayList;

import app.api.PaymentAccountStatus;

import app.api.OrderStatus;

import app.marker.MarkerItem;

public final class CountdownTimer {
    public final Controller owner;
    public final int mode;
    public final t_2 tickRunnable;
    public final UiHandler handler;
    /**
     * A null deadline or timerState 0 means nothing to show: the value becomes null and no tick is
     * posted.
     */
    public Long deadline;
    /**
     * True while a tick is posted. Within this class only reset and setRunning clear it, so
     * updateCountdown posts nothing more until one of them does.
     */
    public boolean scheduled;
    public int timerState;
    public CountdownTimer(final Controller controller, final UiHandler handler, int n) {
        mode = n;
        owner = controller;
        Logs.forClass(this.getClass());
        this.scheduled = false;
        this.tickRunnable = new t_2(this, 21);
        this.handler = handler;
    }

    /** Whether a tick is posted, under the trip screen's name for it. */
    public final boolean getRunning() {
        return scheduled;
    }

    public final void setRunning(boolean running) {
        this.scheduled = running;
    }

    /** The posted tick, under the trip screen's name for it. */
    public final Runnable getTick() {
        return tickRunnable;
    }

    /** The countdown's mode (0 none), under the trip screen's name for it. */
    public final int getElapsed() {
        return timerState;
    }

    public final void setElapsed(int state) {
        this.timerState = state;
    }

    /** The deadline, under the trip screen's name for it. */
    public final Long getTarget() {
        return deadline;
    }

    public final void setTarget(Long target) {
        this.deadline = target;
    }

    /** Counts down to the target (as reset). */
    public final void start(Long target) {
        reset(target);
    }

    /** Shows the current value (as updateCountdown). */
    public final void render() {
        updateCountdown();
    }

    public final void reset(final Long n) {
        if (this.scheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.scheduled = false;
        }
        this.timerState = 2;
        this.deadline = n;
        this.updateCountdown();
    }

    public final void updateCountdown() {
        Long n = null;
        if (this.deadline != null && this.timerState != 0) {
            // By ordinal: 0 gives the deadline itself, 1 the time left (deadline minus now) and 2
            // the time since the deadline (now minus deadline).
            switch (Ordinals.ordinalOf(this.timerState)) {
                case 0: {
                    n = this.deadline;
                    break;
                }
                case 1: {
                    n = this.deadline - System.currentTimeMillis();
                    break;
                }
                case 2: {
                    n = System.currentTimeMillis() - this.deadline;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        switch (mode) {
            case 0: {
                final ActiveTripPresenter orderTripPresenter = (ActiveTripPresenter) owner;
                final TextResources localization = orderTripPresenter.localization;
                String minutesText = null;
                String unitLabel;
                // Example: n = 150000 ms shows 2 minutes; n = 30000 or any negative n shows 1.
                if (n != null) {
                    // At least one minute is shown
                    minutesText = localization.formatter().formatMinutes(Math.max(n, 60000L) / 60000L);
                    unitLabel = localization.strings().minutesLabel();
                }
                else {
                    unitLabel = null;
                }
                final int notTransferring = (orderTripPresenter.orderState.getStatus() != OrderStatus.TRANSFERRING) ? 1 : 0;
                final RouteOrderScreen routeScreen = orderTripPresenter.routeScreen;
                final ArrayList list = routeScreen.markers;
                // With no markers, nothing is labelled.
                if (Strings.isNotEmpty(list)) {
                    final int previousIndex = routeScreen.activeMarkerIndex;
                    // The label goes on the first marker, or on the last one while the order is
                    // transferring. When the index moves, the old marker's label is cleared first.
                    routeScreen.activeMarkerIndex = ((notTransferring != 0) ? 0 : (list.size() - 1));
                    if (previousIndex != routeScreen.activeMarkerIndex && previousIndex != -1) {
                        ((MarkerItem)list.get(previousIndex)).setInfo(null);
                    }
                    ((MarkerItem)list.get(routeScreen.activeMarkerIndex)).setInfo((Strings.isEmpty(minutesText) && Strings.isEmpty(unitLabel)) ? null : new InfoText(minutesText, unitLabel));
                    break;
                }
                break;
            }
            default: {
                final CustomerStatusPresenter customerStatusPresenter = (CustomerStatusPresenter)owner;
                String o = null;
                if (n != null) {
                    // Seconds are rounded: n = 1499 gives 1 and n = 1500 gives 2. A null value
                    // sets the field to null.
                    o = Long.toString(Math.round(n / 1000.0));
                    o = customerStatusPresenter.localization.strings().formatSeconds(o);
                }
                customerStatusPresenter.updateField(PaymentAccountStatus.UPDATE_TIME, o);
                break;
            }
        }
        if (this.timerState != 0 && n != null) {
            final t_2 runnable = this.tickRunnable;
            final UiHandler handler = this.handler;
            // Schedules the next tick on the next whole second
            switch (Ordinals.ordinalOf(this.timerState)) {
                case 1: {
                    // Time left: the delay is n mod 1000 made non-negative. For example, n = 2350
                    // waits 350 ms to reach 2000, and n = -250 waits 750 ms.
                    long delayMillis = n % 1000L;
                    if (delayMillis < 0L) {
                        delayMillis += 1000L;
                    }
                    if (!this.scheduled) {
                        handler.postDelayed(runnable, delayMillis);
                        this.scheduled = true;
                    }
                    break;
                }
                case 2: {
                    // Time since: the delay is what remains to the next whole second. For example,
                    // n = 2350 waits 650 ms to reach 3000, and n = -250 waits 250 ms; an exact
                    // multiple of 1000 posts with no delay.
                    long delayMillis2 = n % 1000L;
                    if (delayMillis2 > 0L) {
                        delayMillis2 = 1000L - delayMillis2;
                    }
                    else if (delayMillis2 < 0L) {
                        delayMillis2 = -delayMillis2;
                    }
                    if (!this.scheduled) {
                        handler.postDelayed(runnable, delayMillis2);
                        this.scheduled = true;
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
