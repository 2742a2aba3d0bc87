/*
 * Shows an SOS countdown that either places an emergency call or is cancelled. The constructor
 * sends the main and secondary numbers and a 5000 ms timer to the view as SosCommand commands. It
 * then posts timeoutTask to run on the main handler after the same 5000 ms. Each RescueEvent is
 * handled in onEvent: ordinal 0 cancels, and ordinal 1 calls the number in the payload. Both paths
 * remove the pending task before finish(), as onStop does, so the task cannot fire after the
 * screen has ended.
 */
package app.checkout3;

import analytics.Analytics;
import analytics.EventKind;
import commands.SosCommandType;
import app.services.ServiceProvider;
import emergency.SosDispatcher;
import event.EnumEvent;
import events.Event;
import app.tasks.MainHandler;
import app.base.ScreenBase;
import sos.SosScreenView;
import callbacks.DelayedTask;
import app.tracking2.EventParams;
import app.navigation.TransitionType;
import booking.ScreenView;
import uievents.RescueEvent;
import uievents.RescueEventType;

public final class SosScreen extends ScreenBase {
    /**
     * Time in milliseconds of the last accepted call. 0 means no call has been accepted yet.
     */
    public long lastCallTime;
    public final SosDispatcher sosDispatcher;
    public final DelayedTask timeoutTask;
    public final MainHandler handler;

    public SosScreen(ServiceProvider serviceProvider, String str, String str2) {
        super(serviceProvider);
        // getClass serves only as a null check on the app component.
        this.context.component.appComponent.getClass();
        // Must be set before the setCommand calls below so that they are built as SosCommand
        // objects.
        this.commandFactory = new ScreenFactory(0);
        setCommand(SosCommandType.SET_MAIN_NUMBER, str);
        setCommand(SosCommandType.SET_SECONDARY_NUMBER, str2);
        // Must match the postDelayed delay below. If only one changes, the countdown shown by the
        // view and the task that fires will disagree.
        Long timerDuration = 5000L;
        setCommand(SosCommandType.START_TIMER, timerDuration);
        this.sosDispatcher = this.context.getSosDispatcher();
        // Runs when the countdown ends
        this.timeoutTask = new DelayedTask(23, this, str);
        this.handler = this.context.getHandler();
        // Posted in the constructor, not in onStart, so the countdown starts as soon as the screen
        // is created.
        this.handler.postDelayed(this.timeoutTask, 5000L);
    }

    @Override
    public final void onEvent(Event event) {
        EnumEvent rescueEvent = (RescueEvent) event;
        int ordinal = ((RescueEventType) rescueEvent.type).ordinal();
        DelayedTask task = this.timeoutTask;
        MainHandler mainHandler = this.handler;
        // Ordinals other than 0 and 1 are ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                long currentTimeMillis = System.currentTimeMillis();
                long lastCall = this.lastCallTime;
                // Ignore repeated calls within two seconds
                if (lastCall == 0L || currentTimeMillis - lastCall > 2000L) {
                    // Example: after a call at 10000 ms, a tap at 11500 gives 1500, which is not
                    // above 2000, so it is dropped. A tap at 12001 goes through. A gap of exactly
                    // 2000 is still dropped.
                    this.lastCallTime = currentTimeMillis;
                    Analytics.logEventWithParams("Trip_SOSCalled", new EventParams(EventKind.CLICK, 6));
                    String str = (String) rescueEvent.payload;
                    // The timeout is removed before dialling so the countdown task cannot also run
                    // for this screen.
                    mainHandler.removeCallbacks(task);
                    this.sosDispatcher.call(str);
                    finish();
                    return;
                }
            }
            return;
        }
        // Ordinal 0 is cancel: it is logged, the timeout is dropped and the screen closes without
        // calling.
        Analytics.logEvent("Trip_SOSCancel");
        mainHandler.removeCallbacks(task);
        finish();
    }

    @Override
    public final ScreenView buildView() {
        // Takes a fresh handler and dispatcher from the context instead of reusing the fields.
        return new SosScreenView(getScreenContext(), this.context.getHandler(), this.context.getSosDispatcher());
    }

    @Override
    public final TransitionType getTransition() {
        return TransitionType.FADE;
    }

    @Override
    public final void injectDependencies() {
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing the task here covers screens that stop before either event arrives.
        this.handler.removeCallbacks(this.timeoutTask);
    }
}
