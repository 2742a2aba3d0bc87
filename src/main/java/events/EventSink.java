package events;

/** Takes the events a screen raises, each with its payload. */
public interface EventSink {
    void handle(EventPayload payload);
}
