package app.actions;

/** An action a screen asks its controller to take: its type, and what it is taken with. */
public abstract class PayloadAction implements app.action.UserAction {
    public final Enum<?> type;
    public final Object payload;

    protected PayloadAction(Enum<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
