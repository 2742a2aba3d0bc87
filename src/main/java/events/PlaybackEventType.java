package events;

/**
 * What the playback view reports: a new subtitle (with its id), a new duration (with its id), or
 * a started timer (with its length in ms). The checkout presenter reads them by ordinal, in this
 * order.
 */
public enum PlaybackEventType {
    SUBTITLE_CHANGED,
    DURATION_CHANGED,
    TIMER_STARTED
}
