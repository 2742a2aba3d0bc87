package flags;

/**
 * A screen's action flags: whether its action is enabled.
 */
public enum ActionFlag {
    ENABLE_ACTION
}
