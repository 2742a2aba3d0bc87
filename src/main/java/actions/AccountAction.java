package actions;

/**
 * What the account screen reports: leaving it, or logging out of the account.
 */
public enum AccountAction {
    EXIT,
    LOGOUT_ACCOUNT
}
