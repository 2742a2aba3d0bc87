package app.payment.card;

/**
 * What the card form's presenter tells its view to show or change; each goes with its value.
 */
public enum CardFormViewEvent {
    SHOW_PROGRESS,
    ALLOW_SKIP,
    DISABLE_INPUT,
    SET_CARD_DATA,
    SET_PHONE_CODE,
    SHOW_PENDING_CARD_INFO,
    NOTIFY_NOT_ALL_COMPANIES,
    NOTIFY_USER,
    ALLOW_ADD_CARD,
    SHOW_CARDHOLDER_INFO,
    SHOW_MESSAGE,
    SHOW_POSTAL_CODE,
    /** The camera may be used: the view starts the card scan. */
    SCAN_CARD
}
