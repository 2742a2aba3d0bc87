package actions;

/**
 * What the call warning dialog reports.
 */
public enum CallWarningAction {
    CALL_WARNING_ACCEPTED
}
