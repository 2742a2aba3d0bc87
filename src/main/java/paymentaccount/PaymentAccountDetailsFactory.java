/*
 * Supplies one view or view holder of the payment account details screen each time invoke is
 * called, with index choosing which. Indexes 0, 1 and 5 to 7 build a new holder bound to a view id
 * of the activity, and index 1 builds a PaymentAccountDetailsState on the phone layout. Indexes 2
 * to 4 return the caption, code and number views of the PaymentAccountDetailsState that the
 * activity's dependency1 yields.
 */
package paymentaccount;

import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity;

import d80.m;

import kotlin.jvm.functions.Function0;

import phone.PaymentAccountDetailsState;

import sn.com.senexpat.dakar.passager.R;

import app.form.EditTextHolder;
import app.form.PaymentAccountTitleView;
import app.form.TextViewWidget;

public final class PaymentAccountDetailsFactory implements Function0 {
    /**
     * Any index above 7 or below 0 gives the continue button's TextViewWidget.
     */
    public final int index;
    public final PaymentAccountDetailsActivity activity;

    public PaymentAccountDetailsFactory(PaymentAccountDetailsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        PaymentAccountDetailsActivity activity = this.activity;
        switch (index) {
            case 0:
                int i = PaymentAccountDetailsActivity.defaultValue;
                return new PaymentAccountTitleView(activity, R.id.payment_account_details_title);
            case 1:
                int i2 = PaymentAccountDetailsActivity.defaultValue;
                return new PaymentAccountDetailsState(activity, R.id.edit_phone_layout);
            case 2:
                int i3 = PaymentAccountDetailsActivity.defaultValue;
                // dependency1 is cast to m and its value to PaymentAccountDetailsState; either
                // cast throws ClassCastException if the types differ.
                return ((PaymentAccountDetailsState) ((m) activity.dependency1).getValue()).captionView;
            case 3:
                int i4 = PaymentAccountDetailsActivity.defaultValue;
                return ((PaymentAccountDetailsState) ((m) activity.dependency1).getValue()).codeView;
            case 4:
                int i5 = PaymentAccountDetailsActivity.defaultValue;
                return ((PaymentAccountDetailsState) ((m) activity.dependency1).getValue()).numberView;
            case 5:
                int i6 = PaymentAccountDetailsActivity.defaultValue;
                // Name, surname and email each get a new EditTextHolder on every call.
                return new EditTextHolder(activity, R.id.payment_account_details_name);
            case 6:
                int i7 = PaymentAccountDetailsActivity.defaultValue;
                return new EditTextHolder(activity, R.id.payment_account_details_surname);
            case 7:
                int i8 = PaymentAccountDetailsActivity.defaultValue;
                return new EditTextHolder(activity, R.id.payment_account_details_email);
            default:
                int i9 = PaymentAccountDetailsActivity.defaultValue;
                return new TextViewWidget(activity, R.id.payment_account_details_continue);
        }
    }
}
