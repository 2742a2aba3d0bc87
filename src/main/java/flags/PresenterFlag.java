package flags;

/**
 * A presenter's flags: whether it shows progress.
 */
public enum PresenterFlag {
    SHOW_PROGRESS
}
