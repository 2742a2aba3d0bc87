package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.controllers.ChildController;
import app.session.ComponentHolder;
import app.session.SwitchProfileSupplier;

/**
 * The session's screen navigator: a screen opens as its activity, started with the id of its
 * controller, which is registered in the session's controllers by that id so the activity finds it.
 * The steps it moves between act on the screen it opened last. It is what the menu's screens
 * navigate with (their viewport), and the app's navigator that the trip's screens open through.
 */
public class ActivityScreenNavigator extends ScreenNavigator implements fy.Viewport, navigation.Router, ChildController.ChildRouter, screens.AppNavigator {
    public final ComponentHolder holder;
    public final Context context;
    /** The controller of the screen opened last, and the activity that shows it. */
    public ChildController current;
    public Class<? extends Activity> currentActivity;
    /** The activity that shows each kind of screen, by its controller's class: one map for every navigator. */
    public final java.util.Map<Class<?>, Class<? extends Activity>> activities = new java.util.HashMap<>();
    /** For a controller class that shows several screens by its variant: the activity of a built one (null for none). */
    public final java.util.Map<Class<?>, java.util.function.Function<Object, Class<? extends Activity>>> activityByVariant = new java.util.HashMap<>();
    /** The session's navigator (the one made last): every flow shows the controllers it builds through it. */
    public static ActivityScreenNavigator session;

    public ActivityScreenNavigator(Object provider, Object flowController, ComponentHolder holder, Context context) {
        super(provider, flowController);
        this.holder = holder;
        this.context = context;
        session = this;
    }

    /** Shows a controller that a flow built as its activity, through the session's navigator (startScreen). */
    public static boolean startInSession(Object controller) {
        return session != null && session.startScreen(controller);
    }

    /** Registers the controller under its id and starts the activity that shows it with that id. */
    public void startScreen(ChildController controller, Class<? extends Activity> activity) {
        int id = register(controller);
        current = controller;
        currentActivity = activity;
        start(new Intent(context, activity).putExtra("controller_id", id));
        show(id);
    }

    /** Registers the controller under its id, with an action handler if it has none; gives the id. */
    public int register(ChildController controller) {
        int id = controller.id();
        // The screen's actions reach its controller as the events it handles; once the screen is
        // dismissed (left for good), the controller finishes, so its flow lets it go, and is let go of.
        if (controller.actionHandler == null) {
            controller.actionHandler = new ActionHandler() {
                @Override
                public void onAction(app.action.UserAction action) {
                    if (action instanceof events.Event) {
                        controller.onEvent((events.Event) action);
                    } else if (action instanceof callbacks.CallbackAction) {
                        holder.controllersById.remove(id);
                        controller.finish();
                    }
                }
            };
        }
        holder.controllersById.put(id, controller);
        return id;
    }

    /** Shows a controller that a flow built as its activity, where its class has one; false where none. */
    public boolean startScreen(Object controller) {
        java.util.function.Function<Object, Class<? extends Activity>> byVariant = controller == null ? null : activityByVariant.get(controller.getClass());
        Class<? extends Activity> activity = byVariant != null ? byVariant.apply(controller) : controller == null ? null : activities.get(controller.getClass());
        if (activity == null) {
            return false;
        }
        startScreen((ChildController) controller, activity);
        return true;
    }

    /** Starts the activity that shows the screen whose controller has the id (the request code). */
    @Override
    public void show(Class<?> activity, int requestCode, TransitionType transition) {
        start(new Intent(context, activity).putExtra("controller_id", requestCode));
    }

    /** Opens a screen as the app's navigator does: its activity, started with the id of its controller (the request). */
    @Override
    public void open(Class<?> screen, int request, TransitionType transition) {
        show(screen, request, transition);
    }

    /** Goes back to the first screen: the one opened last is left. */
    @Override
    public void reset() {
        skip();
    }

    /** Opens the dialer at the phone number. */
    @Override
    public void callPhone(String phone) {
        start(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone)));
    }

    /** Opens the link in the browser. */
    @Override
    public void openLink(String url) {
        start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A child can be shown over a controller that has not finished. */
    @Override
    public boolean canShow(ChildController parent) {
        return !parent.isFinished();
    }

    /**
     * Shows a child over the parent: the child that onShown supplies is registered under its id and
     * shows its children through this navigator too; onResult is handed that id and starts the
     * child's screen with it. What it gives ends when the child finishes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <R> R show(ChildController parent, Object onShown, Object onResult) {
        ChildController child = (ChildController) ((java.util.function.Supplier) onShown).get();
        child.childRouter = this;
        ((java.util.function.Consumer) onResult).accept(register(child));
        return (R) new stream.PendingResult<Object>() {
            @Override
            public void subscribe(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                child.lifecycle.toMaybe().subscribe(observer);
            }
        };
    }

    /** Leaves the screen opened last: its controller finishes and is let go of. */
    @Override
    public void skip() {
        if (current != null) {
            holder.controllersById.remove(current.id());
            current.finish();
            current = null;
        }
    }

    @Override
    public z60.a_2 switchProfile() {
        return (z60.a_2) new SwitchProfileSupplier(holder, 1).get();
    }

    @Override
    public z60.a_2 logoutAccount() {
        return (z60.a_2) new SwitchProfileSupplier(holder, 2).get();
    }

    /** Starts the screen opened last again over its same controller. */
    @Override
    public void retry() {
        if (current != null) {
            startScreen(current, currentActivity);
        }
    }

    /** Closes the session for the same account, whose sign-in then runs again. */
    @Override
    public void relogin() {
        switchProfile().k();
    }

    /** Logs the account out, so sign-in or sign-up starts for a new one. */
    @Override
    public void register() {
        logoutAccount().k();
    }
}
