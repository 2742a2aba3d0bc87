package events;

/** What the order cancel screen reports, in the order its presenter switches on them. */
public enum OrderCancelAction {
    CLOSE,
    REASON_SELECTED,
    CUSTOM_REASON_ENTERED,
    FEE_CONFIRMED,
    CHANGE_PICKUP,
    CALL_COMPANY,
    RELOAD_REASONS
}
