/*
 * Click handler that reports click code 1 to the tracker and then runs the action's
 * onActionListener, in that order.
 */
package app.bottombar;

import android.view.View;

import app.clicks.ClickReporter;

public final class ClickRunnableListener implements View.OnClickListener {
    public final BottomBarController presenter;
    public final ClickReporter tracker;
    public final BottomBarAction action;

    public ClickRunnableListener(BottomBarController bottomBarController, ClickReporter tracker, BottomBarAction action) {
        this.presenter = bottomBarController;
        this.tracker = tracker;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The controller's queue is only touched by getClass, which throws NullPointerException
        // when primaryQueue is null, before any report is made.
        this.presenter.primaryQueue.getClass();
        this.tracker.report(1);
        this.action.onActionListener.run();
    }
}
