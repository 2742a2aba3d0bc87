package flags;

/**
 * The chat screen's flags: whether it shows progress.
 */
public enum ProgressFlag {
    SHOW_PROGRESS
}
