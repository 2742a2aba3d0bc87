package events;

/** An event with its action and the data it carries (the same as its payload). */
public abstract class EventPayload extends EventBase {
    public final Object data;

    public EventPayload(Enum type, Object data) {
        super(type, data);
        this.data = data;
    }
}
