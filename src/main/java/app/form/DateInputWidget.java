package app.form;

import android.app.Activity;

import sn.com.senexpat.dakar.passager.R;

/**
 * The expiration date entry of its screen: the text field the date is typed in, found by its own
 * id, so callers pass only the activity.
 */
public class DateInputWidget extends PaymentAccountTitleView implements widget.PaymentStatusView {

    public DateInputWidget(Activity activity) {
        super(activity, R.id.expiration_date_input);
    }
}
