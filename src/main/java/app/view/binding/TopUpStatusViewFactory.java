/*
 * Creates one view binding for TopUpStatusActivity on each invoke(), chosen by the kind fixed at
 * construction. Kind 0 is the image, 1 the money amount, 2 the main text, 3 the secondary text,
 * and any other kind the done button. The three text kinds share PaymentAccountTitleView and
 * differ only in view id. Each call returns a new widget.
 */
package app.view.binding;

import com.lanviren.taxi.android.presentation.view.TopUpStatusActivity;

import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

public final class TopUpStatusViewFactory implements Function0 {
    public final int kind;
    public final TopUpStatusActivity activity;

    public TopUpStatusViewFactory(TopUpStatusActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TopUpStatusActivity activity = this.activity;
        // Example: kind 4, or any value outside 0 to 3, falls past the switch to the done button.
        switch (kind) {
            case 0: {
                int flags = TopUpStatusActivity.INIT_FLAGS;
                return new ImageViewWidget(activity, R.id.top_us_status_image);
            }
            case 1: {
                int flags = TopUpStatusActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.top_us_status_money);
            }
            case 2: {
                int flags = TopUpStatusActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.top_us_status_main_text);
            }
            case 3: {
                int flags = TopUpStatusActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.top_us_status_secondary_text);
            }
        }
        int flags = TopUpStatusActivity.INIT_FLAGS;
        return new TextViewWidget(activity, R.id.top_us_status_done_button);
    }
}
