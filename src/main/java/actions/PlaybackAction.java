package actions;

/**
 * What the playback screen reports.
 */
public enum PlaybackAction {
    EXIT
}
