package app.core.listeners;

import app.navigation.ActionHandler;

import android.os.Bundle;

import callbacks.CallbackAction;

import com.lanviren.taxi.customer.application.PassengerApp;

import app.controllers.ChildController;

import java.util.Optional;

import logging.Logger;

import root.RootActivity;

import app.session.ComponentHolder;

import app.sheet2.BaseActivity;

/**
 * Links an activity to its child controller's action handler, found through the saved controller
 * id.
 */
public final class ScreenController {

    public static final Logger LOG = Logger.forClass(ScreenController.class);

    public int controllerId = -1;
    public final BaseActivity host;
    public PassengerApp app;
    public ActionHandler callback;
    public ComponentHolder component;
    public boolean pendingDismiss;
    /** The activity's lifecycle listener; let go of when the controller is released. */
    public Object listener;

    public ScreenController(BaseActivity host) {
        this.host = host;
    }

    /** The application the controller is registered with (the same as app). */
    public PassengerApp getApplication() {
        return app;
    }

    public void setApplication(PassengerApp application) {
        this.app = application;
    }

    /** The activity stopped: its controller's stop hook runs. */
    public void stop() {
        ChildController child = component != null ? component.findController(controllerId) : null;
        if (child != null && child.onStop != null) {
            child.onStop.run();
        }
    }

    /** The activity has made its views: its controller starts and binds its screen to them. */
    public void bindScreen() {
        ChildController child = component != null ? component.findController(controllerId) : null;
        if (child instanceof app.presenter.BasePresenter) {
            ((app.presenter.BasePresenter) child).bindScreen(host);
        } else if (child instanceof app.checkout3.screens.ScreenPresenterBase) {
            ((app.checkout3.screens.ScreenPresenterBase) child).bindScreen(host);
        }
    }

    /** The activity the controller runs in. */
    public BaseActivity getActivity() {
        return host;
    }

    /** Tries the screen again after a failure: the activity is made anew. */
    public void retry() {
        host.recreate();
    }

    /**
     * A missing callback is reported as an exception but comes back as an empty Optional, not
     * thrown.
     */
    public Optional<ActionHandler> getCallback() {
        if (callback == null) {
            LOG.report(new Exception(host + " has no callback. Controller id=" + controllerId + ". Returning optional"));
        }
        return Optional.ofNullable(callback);
    }

    /**
     * The flag is cleared before dispatch, so the dismiss action runs once.
     */
    public void dispatchPendingDismiss() {
        if (pendingDismiss) {
            pendingDismiss = false;
            getCallback().ifPresent(new CallbackAction(18));
        }
    }

    /**
     * Returns whether a callback is available after restore. A saved id replaces the current one;
     * without a bundle the current id is kept.
     */
    public boolean restoreState(BaseActivity activity, Bundle savedInstanceState) {
        boolean ok;
        if (savedInstanceState != null) {
            controllerId = savedInstanceState.getInt("controller_id", controllerId);
        } else if (activity.getIntent() != null) {
            // A screen the navigator started carries its controller's id.
            controllerId = activity.getIntent().getIntExtra("controller_id", controllerId);
        }
        // With a bundle but a negative id there is no reattach, and success depends on an existing
        // callback.
        if (!(controllerId >= 0 || savedInstanceState == null)) {
            ok = callback != null;
        } else {
            app = PassengerApp.from(activity);
            component = ((ComponentHolder) app.controllers()).attach(this);
            int R = controllerId;
            // A start with no id works only for the root activity. It destroys any old root
            // controller and takes id 0.
            if (R < 0) {
                if (!(host instanceof RootActivity)) {
                    return false;
                }
                ChildController child = component.rootController;
                if (child != null) {
                    child.destroy();
                    component.rootController = null;
                }
                controllerId = 0;
            }
            // If no controller has this id, callback becomes null and the method returns false.
            ChildController child = component.findController(controllerId);
            ActionHandler actionHandler = null;
            if (child != null) {
                // The controller is attached to the activity that shows it.
                new app.dispatch2.ActionHandler(new hosts.ScreenAttacher(activity), 19).accept(child);
                actionHandler = (ActionHandler) child.actionHandler;
            }
            callback = actionHandler;
            ok = callback != null;
        }
        return ok;
    }
}
