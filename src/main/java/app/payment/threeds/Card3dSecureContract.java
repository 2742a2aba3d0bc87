package app.payment.threeds;

import screen.ScreenContract;

/**
 * Contract of the 3-D Secure screen: it loads the page by body or url and reports loaded pages.
 */
public interface Card3dSecureContract extends ScreenContract {

    /** Shows the page given as its HTML body. */
    void loadPageBody(String body);

    /** Shows the page at url. */
    void loadPageUrl(String url);

    /** listener gets each page the screen loads; null removes it. */
    void setLoadPageListener(java.util.function.Function listener);

    /** Asks whether to cancel the payment; confirmed, the screen's cancel runs. */
    void showCancelDialog();
}
