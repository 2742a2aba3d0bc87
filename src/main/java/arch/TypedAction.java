package arch;

import app.events.UiEvent;

/** An action a screen reports: its type, an enum constant, and the payload that goes with it. */
public abstract class TypedAction extends UiEvent implements PresenterAction {
    public final Enum type;
    public final Object payload;

    public TypedAction(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
