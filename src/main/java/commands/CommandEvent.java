package commands;

/** A command for a presenter: the command kind and its value (a keyed event, as a screen's action builder makes it). */
public final class CommandEvent extends app.mvp.KeyedEvent {
    public final Enum kind;

    public CommandEvent(Enum kind, Object payload) {
        super(kind, payload);
        this.kind = kind;
    }
}
