package viewfactories;

import app.topup.ui.ScreenEvent;

import java.util.function.BiFunction;

/**
 * Makes the event that a screen's action becomes, from the action and its payload. Kind 2: the
 * playback screen's ScreenEvent.
 */
public final class ActionMappers implements BiFunction {
    public final int kind;

    public ActionMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object action, Object payload) {
        return new ScreenEvent((Enum) action, payload);
    }
}
