package app.checkout3.commands;

/**
 * What the account, profile and card screens ask of their views and navigators (the files name
 * these MergeAccountCommandType, beside the payment types of the wire): the merge and password requests, the
 * profile notices, and the card screen's try-again switch.
 */
public enum MergeAccountCommandType {
    REQUEST_CONFIRM_MERGE,
    REQUEST_MERGE_PASSWORD,
    REQUEST_CURRENT_PASSWORD,
    NOTIFY_PROFILES_CONFLICT,
    SHOW_PROFILE_ERROR,
    ENABLE_TRY_AGAIN
}
