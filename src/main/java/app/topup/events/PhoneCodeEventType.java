package app.topup.events;

/**
 * What the phone-code picker's view reports; the screen switches on the ordinal: search text, a country chosen, close.
 */
public enum PhoneCodeEventType {
    SEARCH_TEXT_CHANGED,
    COUNTRY_SELECTED,
    CLOSE,
}
