package app.event;

/**
 * What the chat view reports; the presenter switches on the ordinal: draft text changed, validation error, send,
 * the toolbar's back (it closes the chat).
 */
public enum ChatEventType {
    TEXT_CHANGED,
    VALIDATION_ERROR,
    SEND,
    BACK,
}
