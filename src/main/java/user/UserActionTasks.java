package user;

import java.util.function.Supplier;

import app.ui.factory.AnimatorFactory;

/**
 * Makes the screen a user action opens, by kind, over the user actions' provider, as the animator
 * factory of the same kind builds it (kind 14, the settings screen's action: the coupon code).
 */
public final class UserActionTasks implements Supplier {
    public final UserActions actions;
    public final int kind;

    public UserActionTasks(UserActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AnimatorFactory(actions, kind).get();
    }
}
