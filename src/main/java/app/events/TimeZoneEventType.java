package app.events;

/**
 * What the time zone view reports; the presenter switches on the ordinal: clear the time, set the time, render.
 */
public enum TimeZoneEventType {
    CLEAR_TIME,
    SET_TIME,
    RENDER,
}
