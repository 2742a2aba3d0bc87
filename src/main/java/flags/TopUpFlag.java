package flags;

/**
 * The top-up screen's flags: progress hidden.
 */
public enum TopUpFlag {
    HIDE_PROGRESS
}
