package flags;

/**
 * The top-up screen's flags: progress hidden or shown.
 */
public enum TopUpFlag {
    HIDE_PROGRESS,
    SHOW_PROGRESS
}
