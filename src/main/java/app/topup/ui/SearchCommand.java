/*
 * Two command kinds: set the search text, or set the phone codes.
 */
package app.topup.ui;

public enum SearchCommand {
    SET_SEARCH_TEXT,
    SET_PHONE_CODES,
}
