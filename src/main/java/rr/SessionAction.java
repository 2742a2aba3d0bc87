package rr;

/**
 * What the user did with the session: log out of the account, or pick a company.
 */
public enum SessionAction {
    LOGOUT_ACCOUNT,
    COMPANY_SELECTED
}
