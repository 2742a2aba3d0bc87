package app.tracking2;

/**
 * When a tracked event is sent.
 */
public enum Timing {
    INSTANTLY
}
