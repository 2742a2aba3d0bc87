package app.event;

/**
 * What the address screen's view reports; the presenter switches on the ordinal: close, an address to handle.
 */
public enum UrlEventType {
    CLOSE,
    URL_CHANGED,
}
