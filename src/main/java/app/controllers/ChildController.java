package app.controllers;

import app.navigation.TransitionType;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's controllers: a node of the screen tree that a parent shows through its child
 * router, with the transition it opens with, its attached state and its lifecycle flags.
 */
public abstract class ChildController {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Shows child controllers on behalf of a parent. */
    public interface Router {
        boolean canShow(ChildController child);

        <R> R show(ChildController child, Object onShown, Object onResult);
    }

    /** Opens a controller's screen. */
    public interface ScreenLauncher {
        <R> R show(ChildController controller, Object sideEffects, Object coordinator);
    }

    private final int id = NEXT_ID.incrementAndGet();
    public final Object serviceProvider;
    public TransitionType transition;
    public Object resultFactory;
    public Object screenFactory;
    public Object eventFactory;
    public Router childRouter;
    public ScreenLauncher screenLauncher;
    public Object actionHandler;
    /** True while the controller's view is attached. */
    public final BehaviorSubject<Boolean> attached = BehaviorSubject.createDefault(false);
    public boolean active;
    public boolean isFinished;
    public Runnable onStart;
    public Runnable onStop;

    protected ChildController() {
        this(null);
    }

    protected ChildController(Object serviceProvider) {
        this.serviceProvider = serviceProvider;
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

    public void onDetach() {
        active = false;
        attached.onNext(false);
        if (onStop != null) {
            onStop.run();
        }
    }

    /** Closes the controller's screen; the controller is done. */
    public void finish() {
        if (isFinished) {
            return;
        }
        isFinished = true;
        if (active) {
            onDetach();
        }
    }

    public void dismiss() {
        finish();
    }

    public void destroy() {
        finish();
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
