package user;

import java.util.function.Consumer;

/**
 * The callback of a screen the user's actions open (kinds 6 and 9): it gets the opened screen's id
 * and hands it to the user actions to show.
 */
public final class UserActionErrorHandlers implements Consumer {
    public final UserActions actions;
    public final int kind;

    public UserActionErrorHandlers(UserActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        actions.show(id);
    }
}
