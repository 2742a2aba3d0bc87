package presentation;

import app.navigation.TransitionType;

import java.util.Arrays;

import logging.Logger2;

/**
 * A screen's presenter as its hosts and routers see it: it is attached to its activity, opens
 * with a transition, is dismissed, and logs what it does. The router shows the overlays that
 * presenters put over one another.
 */
public abstract class Presenter extends booking.f_2 {
    /** Finds the overlay a presenter shows over itself. */
    public interface OverlayRouter {
        Presenter overlayFor(Presenter presenter);
    }

    /** What shows this presenter's overlays; none until its host gives one. */
    public OverlayRouter router;

    /** The activity the presenter is attached to; null while detached. */
    public Object activity;

    /** What the presenter opens its pages through (its navigator); none until its host gives one. */
    public children.ChildManager.Services environment;

    /** A call as the logs write it: "Owner.method(arg1, arg2)". */
    public static String describeCall(String owner, String method, Object[] args) {
        String list = Arrays.toString(args);
        return owner + "." + method + "(" + list.substring(1, list.length() - 1) + ")";
    }

    /** Where the presenter logs. */
    public Logger2 getLogger() {
        return Logger2.forClass(getClass());
    }

    /** Succeeds once the presenter is first attached (its screen has loaded); overlays wait on it. */
    public final y70.f_2<Object> lifecycle = new y70.f_2<>();

    /** Attaches the presenter to the activity that shows it. */
    public void attach(Object activity) {
        this.activity = activity;
        lifecycle.onSuccess(Boolean.TRUE);
    }

    /** The transition the presenter's screen opens with now. */
    public abstract TransitionType currentTransition();

    public abstract void dismiss();
}
