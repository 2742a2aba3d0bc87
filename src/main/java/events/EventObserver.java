package events;

/**
 * Told when the event stream it watches has ended.
 */
public interface EventObserver {
    void onComplete();
}
