package app.tracking2;

import java.util.Arrays;

/**
 * The parameters of one tracked event: the values it was made with and the kind of event they
 * describe (the kind says what the values stand for). They go to the event log with the event.
 */
public final class EventParams {
    public final int kind;
    public final Object[] values;
    /** Parameters added by name after the event was made, in the order they were put. */
    public final java.util.Map<String, Object> named = new java.util.LinkedHashMap<>();

    public EventParams(Object value, int kind) {
        this.kind = kind;
        this.values = new Object[]{value};
    }

    /** An event of kind with one flag. */
    public EventParams(int kind, boolean value) {
        this(Boolean.valueOf(value), kind);
    }

    public EventParams(int kind, Object first, Object second) {
        this.kind = kind;
        this.values = new Object[]{first, second};
    }

    public void put(String name, Object value) {
        named.put(name, value);
    }

    @Override
    public String toString() {
        return "EventParams(kind=" + kind + ", values=" + Arrays.toString(values) + ", named=" + named + ")";
    }
}
