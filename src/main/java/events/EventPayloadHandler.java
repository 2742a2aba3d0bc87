package events;

/** Takes the events a screen raises, each with its payload. */
public interface EventPayloadHandler {
    void handle(EventPayload payload);
}
