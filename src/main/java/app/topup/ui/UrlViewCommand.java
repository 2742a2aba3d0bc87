package app.topup.ui;

/**
 * What the payment page view does with an address: post it in the page, or open it outside the app.
 */
public enum UrlViewCommand {
    POST_URL,
    OPEN_URL_EXTERNAL,
}
