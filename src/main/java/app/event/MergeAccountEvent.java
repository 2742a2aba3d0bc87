package app.event;

/**
 * An event from the account merge screen's view; its type is a stop type constant.
 */
public final class MergeAccountEvent extends ViewEvent {

    public MergeAccountEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
