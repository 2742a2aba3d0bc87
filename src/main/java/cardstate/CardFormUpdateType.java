package cardstate;

/**
 * What a CardFormUpdate changes on the card form. The form dispatches on the ordinal, so the
 * order is fixed: append new kinds last.
 */
public enum CardFormUpdateType {
    /** Payload: Boolean, whether the header button is enabled. */
    HEADER_BUTTON_ENABLED,
    /** Payload: Boolean, whether a card scan is running. */
    CARD_SCANNING,
    /** Payload: ErrorNotice. */
    ERROR_NOTICE,
    /** Payload: the PaymentFieldError to show or clear. */
    FIELD_ERROR,
    /** Payload: Boolean, whether the skip button is enabled. */
    SKIP_ENABLED,
    /** Payload: CardData to fill in. */
    CARD_DATA,
    /** Payload: PostalCodeState. */
    POSTAL_CODE,
    /** Payload: CardFormState, the whole form. */
    FORM_STATE,
    /** Payload: Boolean, whether adding the card is in progress. */
    ADD_CARD_PROGRESS,
    /** Payload: Boolean, true locks the entered fields. */
    FIELDS_LOCKED,
    /** No payload: an action on the attached view. */
    VIEW_ACTION,
    /** No payload: ask to confirm. */
    CONFIRM_DIALOG,
    /** No payload: show the error alert. */
    ERROR_ALERT,
    /** Payload: the chosen Country, or null. */
    COUNTRY,
    /** Payload: String, the national number. */
    NATIONAL_NUMBER,
    /** No payload: show the warning alert. */
    WARNING_ALERT,
    /** No payload: the items are shown. */
    ITEMS_SHOWN
}
