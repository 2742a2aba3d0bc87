package app.browser;

import android.webkit.WebView;

/**
 * The web view of the in-app browser screen.
 */
public final class WebContentView {
    public final WebView webView;

    public WebContentView(WebView webView) {
        this.webView = webView;
    }
}
