package flags;

/**
 * The receipt screen's flags: whether it shows progress.
 */
public enum RequestFlag {
    SHOW_PROGRESS
}
