package app.ridescreen;

import android.view.View;

/** The map button's click: runs the action that the builder holds, if it holds one. */
public final class RideBinding implements View.OnClickListener {
    public final RideBuilder builder;

    public RideBinding(RideBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        Object action = builder.actionHolder == null ? null : builder.actionHolder.action;
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
