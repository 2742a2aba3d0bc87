package callbacks;

import java.util.function.Consumer;

import app.action.UserAction;
import app.navigation.ActionHandler;

/**
 * A user's action handed to a screen's action handler; kind names it (18: the screen was
 * dismissed).
 */
public final class CallbackAction implements Consumer<ActionHandler>, UserAction {
    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(ActionHandler handler) {
        handler.onAction(this);
    }
}
