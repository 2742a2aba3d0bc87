/*
 * Creates one view binding for ExpirationDateActivity on each invoke(), chosen by the kind fixed
 * at construction. Kinds 0 to 3 give the cancel button, page title, date input and hint message;
 * any other kind gives the done button. Each call builds a new widget.
 */
package app.view.binding;

import com.lanviren.taxi.android.presentation.view.ExpirationDateActivity;

import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;
import app.form.TextViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.DateInputWidget;

public final class ExpirationDateViewFactory implements Function0 {
    public final int kind;
    public final ExpirationDateActivity activity;

    public ExpirationDateViewFactory(ExpirationDateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ExpirationDateActivity activity;
        int kind = this.kind;
        activity = this.activity;
        // A kind outside 0 to 3, such as 4, leaves the switch and returns the done button.
        switch (kind) {
            case 0: {
                int flags = ExpirationDateActivity.INIT_FLAGS;
                return new TextViewWidget(activity, R.id.expiration_date_cancel_button);
            }
            case 1: {
                int flags = ExpirationDateActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.expiration_date_page_title);
            }
            case 2: {
                int flags = ExpirationDateActivity.INIT_FLAGS;
                // DateInputWidget is built from the activity alone, with no view id passed.
                return new DateInputWidget(activity);
            }
            case 3: {
                int flags = ExpirationDateActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.expiration_date_hint_message);
            }
        }

        int flags = ExpirationDateActivity.INIT_FLAGS;
        return new TextViewWidget(activity, R.id.expiration_date_done_button);
    }
}
