package app.connection;

import java.util.function.Supplier;

/**
 * An event that the connection handler posts to its dispatcher: its kind, its payload and a
 * description that is built only when it is logged.
 */
public final class EnvelopeEvent {
    public final int kind;
    public final Object payload;
    public final Supplier description;

    public EnvelopeEvent(int kind, Object payload, Supplier description) {
        this.kind = kind;
        this.payload = payload;
        this.description = description;
    }

    @Override
    public String toString() {
        return String.valueOf(description.get());
    }
}
