package commands;

/** What the transactions screen reports, in the order its presenter switches on them. */
public enum CommandType {
    CLOSE,
    SET_FILTER,
    OPEN_PAYMENT_REQUEST,
    LOAD_ACCOUNT_COUNT
}
