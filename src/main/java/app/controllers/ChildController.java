package app.controllers;

import app.navigation.TransitionType;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.AbstractMap;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's controllers: a node of the screen tree that a parent shows through its child
 * router, with the transition it opens with, its attached state and its lifecycle flags.
 */
public abstract class ChildController extends presentation.Presenter {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Shows child controllers on behalf of a parent. */
    public interface ChildRouter {
        boolean canShow(ChildController child);

        <R> R show(ChildController child, Object onShown, Object onResult);
    }

    /**
     * Opens a controller's screen. (Named apart from flowcontrol.ScreenLauncher, which the
     * controllers' own code casts their launchers to; a nested type of this name would hide it.)
     */
    public interface ScreenOpener {
        /** The screen's flow: the maybe gives what the screen answered, once it has closed. */
        z60.g_2 show(ChildController controller, Object sideEffects, Object coordinator);
    }

    private final int id = NEXT_ID.incrementAndGet();
    public final Object serviceProvider;
    public TransitionType transition;
    /** Whether the user may skip this screen. */
    public boolean skippable;
    public Object resultFactory;
    public Object screenFactory;
    public Object pairFactory;
    /** The view this controller drives, once it is injected. */
    public Object stateHolder;
    public ChildRouter childRouter;
    public ScreenOpener screenLauncher;
    public Object actionHandler;
    /** True while the controller's view is attached. */
    /** The child items the controller holds, in the order they were added. */
    public final java.util.List<Object> children = new java.util.ArrayList<>();
    public final BehaviorSubject<Boolean> attached = BehaviorSubject.createDefault(false);
    /**
     * What the controller tells its screen: each command with its value (an entry), or an event
     * as it is. What it tells before its screen takes them (from its constructor, say) waits.
     */
    public final io.reactivex.rxjava3.subjects.UnicastSubject<Object> commands = io.reactivex.rxjava3.subjects.UnicastSubject.create();
    /** The controller's subscriptions; disposed when it finishes. */
    public final a70.b_2 disposables = new a70.b_2();
    /** The same container as disposables, under the name some controllers use. */
    public final a70.b_2 subscriptions = disposables;
    public boolean active;
    public boolean finished;
    public Runnable onStart;
    public Runnable onStop;
    /** Completes when the controller finishes. */
    public final signals.CompletionSignal lifecycle = new signals.CompletionSignal();

    /** The signal that completes when the controller finishes, for the streams that end with it. */
    public signals.CompletionSignal lifecycle() {
        return lifecycle;
    }

    protected ChildController() {
        this(null);
    }

    protected ChildController(Object serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /** The app's REST session, which the steps register the push token with. */
    public app.rest.RestSession getRestSession() {
        return app.rest.RestSession.DEFAULT;
    }

    /** The transition the controller's screen opens with. */
    public TransitionType getTransitionType() {
        return transition;
    }

    /** The transition the screen closes with unless the controller picks another; null for the router's own. */
    public TransitionType defaultTransition;

    /** The transition the screen closes with (defaultTransition), as the steps set it. */
    public TransitionType getCloseTransition() {
        return defaultTransition;
    }

    public void setCloseTransition(TransitionType transition) {
        defaultTransition = transition;
    }

    /** A command the screen opens with: sent as any other, it waits until the screen takes it. */
    public final void putExtra(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** The transition the controller's screen closes with. */
    public TransitionType exitTransition() {
        return defaultTransition;
    }

    @Override
    public TransitionType currentTransition() {
        return transition;
    }

    /** The presenter that draws the controller's screen; none unless the controller has one. */
    public Object getPresenter() {
        return null;
    }

    /** The view model that the controller's screen draws with; none unless the controller has one. */
    public booking.ScreenViewModel presenter() {
        return null;
    }

    /** Sets up what the controller needs, before it first starts; the controllers that need something take it here. */
    public void inject() {
    }

    /** What the screen is shown again with: the transition it opens with. */
    public TransitionType saveState() {
        return transition;
    }

    public boolean isFinished() {
        return finished;
    }

    public Integer id() {
        return id;
    }

    public String name() {
        return getClass().getSimpleName();
    }

    public void onAttach() {
        active = true;
        attached.onNext(true);
        if (onStart != null) {
            onStart.run();
        }
    }

    /** An event that the controller's screen reports. */
    public void onEvent(events.Event event) {
    }

    public void onDetach() {
        active = false;
        attached.onNext(false);
        if (onStop != null) {
            onStop.run();
        }
    }

    /** Closes the controller's screen; the controller is done. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (active) {
            onDetach();
        }
        disposables.dispose();
        lifecycle.onComplete();
        // The activity that shows the controller closes with it.
        if (activity instanceof android.app.Activity) {
            ((android.app.Activity) activity).finish();
        }
    }

    @Override
    public void dismiss() {
        finish();
    }

    public void destroy() {
        finish();
    }

    /** Sends the screen a command with its value. */
    public void sendCommand(Enum<?> command, Object value) {
        commands.onNext(new AbstractMap.SimpleImmutableEntry<Enum<?>, Object>(command, value));
    }

    public void signal(Enum<?> command) {
        sendCommand(command, null);
    }

    public void setState(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void updateField(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void putValue(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void setParam(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Shows an event on the screen, as postEvent does. */
    public void emit(Object event) {
        postEvent(event);
    }

    public void emit(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void updateState(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void send(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void dispatch(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    public void postValue(Enum<?> command, Object value) {
        sendCommand(command, value);
    }

    /** Sends the screen an event as it is. */
    public void postEvent(Object event) {
        commands.onNext(event);
    }

    public void post(Object event) {
        postEvent(event);
    }

    /** "Owner.method(arg1, arg2)": the call a controller writes to the trace log. */
    public static String formatCall(String owner, String method, Object[] args) {
        StringBuilder text = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(args[i]);
        }
        return text.append(')').toString();
    }
}
