/*
 * Exposes one method to JavaScript in a WebView through @JavascriptInterface. When the page calls
 * it, the bridge dispatches ActionConsumer(24) to the activity, but only while the activity is not
 * finishing.
 */
package app.view.binding;

import android.webkit.JavascriptInterface;

import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;

import app.sheet2.BaseActivity;
import app.tracking2.ActionConsumer;

public final class WebOnboardingBridge {
    public final WebBrowserActivity activity;

    public WebOnboardingBridge(WebBrowserActivity _activity) {
        this.activity = _activity;
    }

    @JavascriptInterface
    public final void onOnboardingRequestCompleted() {
        BaseActivity base = this.activity;
        if (!base.isFinishing()) {
            base.dispatch(new ActionConsumer(24));
        }
    }
}
