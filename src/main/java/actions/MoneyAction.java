package actions;

/**
 * What the money screen reports.
 */
public enum MoneyAction {
    EXIT
}
