/*
 * Exposes one method to JavaScript in a WebView through @JavascriptInterface. When the page calls
 * it, the bridge dispatches ActionConsumer(22) to the activity, but only while the activity is not
 * finishing.
 */
package app.view.binding;

import android.webkit.JavascriptInterface;

import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity;

import app.sheet2.BaseActivity;
import app.tracking2.ActionConsumer;

public final class Card3DSecureBridge {
    public final Card3DSecureActivity activity;

    public Card3DSecureBridge(Card3DSecureActivity _activity) {
        this.activity = _activity;
    }

    @JavascriptInterface
    public final void on3dsRequestCompleted() {
        BaseActivity base = this.activity;
        if (!base.isFinishing()) {
            base.dispatch(new ActionConsumer(22));
        }
    }
}
