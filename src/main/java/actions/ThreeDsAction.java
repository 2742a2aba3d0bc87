package actions;

/**
 * What the 3-D Secure screen reports.
 */
public enum ThreeDsAction {
    CANCEL_3DS
}
