package events;

/**
 * The app update offer was clicked.
 */
public final class UpdateClickEvent implements Event {
    public static final UpdateClickEvent INSTANCE = new UpdateClickEvent();
}
