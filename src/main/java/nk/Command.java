package nk;

/** A command a presenter is given: the action, named by an enum constant, and the action's value. */
public abstract class Command {
    public final Enum action;
    public final Object value;

    public Command(Enum action, Object value) {
        this.action = action;
        this.value = value;
    }
}
