package app.event;

/**
 * An event from the address screen's view.
 */
public final class UrlEvent extends ViewEvent {

    public UrlEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
