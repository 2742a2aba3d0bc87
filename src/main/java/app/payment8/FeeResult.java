/*
 * Two outcomes of a fee step: confirmation required, or failed.
 */
package app.payment8;

public enum FeeResult {
    CONFIRM_FEE_REQUIRED,
    FAILED
}
