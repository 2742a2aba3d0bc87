package user;

import app.model.Waypoint;

/**
 * Maps what a screen the user's actions opened closed with, chosen by kind. Kind 6, the save of the
 * pickup point: the place that was saved, as the waypoint the pickup goes on with.
 */
public final class UserActionResults implements c70.i_2 {
    public final int kind;

    public UserActionResults(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object result) {
        return result instanceof Waypoint ? result : new Waypoint();
    }
}
