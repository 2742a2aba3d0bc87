package mvi;

/** An action that a screen reports: its type, an enum constant, and the payload it carries. */
public abstract class EnumAction {
    public final Enum type;
    public final Object payload;

    protected EnumAction(Enum type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
