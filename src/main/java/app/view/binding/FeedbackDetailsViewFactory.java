/*
 * Creates one view binding for FeedbackDetailsActivity on each invoke(), picked by the kind set at
 * construction. Kind 0 gives the page title, 1 the text edit field, and any other kind the send
 * button. Each call builds a new widget, so a caller that needs one shared instance must keep the
 * result.
 */
package app.view.binding;

import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;

import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;
import app.form.PaymentAccountTitleView;
import app.form.EditTextHolder;
import app.form.TextViewWidget;

public final class FeedbackDetailsViewFactory implements Function0 {
    public final int kind;
    public final FeedbackDetailsActivity activity;

    public FeedbackDetailsViewFactory(FeedbackDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FeedbackDetailsActivity activity;
        int kind = this.kind;
        activity = this.activity;
        // Example: kind 2, or any value other than 0 and 1, skips both cases and reaches the send
        // button.
        switch (kind) {
            case 0: {
                int flags = FeedbackDetailsActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.feedback_details_page_title);
            }
            case 1: {
                int flags = FeedbackDetailsActivity.INIT_FLAGS;
                return new EditTextHolder(activity, R.id.feedback_details_edit);
            }
        }

        int flags = FeedbackDetailsActivity.INIT_FLAGS;
        return new TextViewWidget(activity, R.id.feedback_details_send_button);
    }
}
