/*
 * Creates one view binding for NotificationDetailsActivity on each invoke(), selected by the kind
 * fixed at construction. Kind 0 is the image, 1 the title, 2 the message, and any other kind the
 * action button. The title and the message both use PaymentAccountTitleView and differ only in the
 * view id they bind.
 */
package app.view.binding;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;

import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;
import app.form.ImageViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

public final class NotificationDetailsViewFactory implements Function0 {
    public final int kind;
    public final NotificationDetailsActivity activity;

    public NotificationDetailsViewFactory(NotificationDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NotificationDetailsActivity activity = this.activity;
        // Example: kind 3 matches no case and returns the action button after the switch.
        switch (kind) {
            case 0: {
                int flags = NotificationDetailsActivity.INIT_FLAGS;
                return new ImageViewWidget(activity, R.id.notification_details_image);
            }
            case 1: {
                int flags = NotificationDetailsActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.notification_details_title);
            }
            case 2: {
                int flags = NotificationDetailsActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.notification_details_message);
            }
        }
        int flags = NotificationDetailsActivity.INIT_FLAGS;
        return new TextViewWidget(activity, R.id.notification_details_action_button);
    }
}
