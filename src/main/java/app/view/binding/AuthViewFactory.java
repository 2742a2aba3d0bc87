/*
 * Builds one view binding for an AuthActivity on each invoke(), with the kind fixed at
 * construction choosing which. Kinds 0 to 3, 7 and 8 each create a new widget bound to a fixed
 * view id, and any other kind returns the terms-and-conditions button. Kinds 4 to 6 create
 * nothing: they read the PaymentAccountDetailsState held in the activity's phoneLayout and return
 * one of its subviews.
 */
package app.view.binding;

import com.lanviren.taxi.android.presentation.view.AuthActivity;

import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;
import app.form.TextViewWidget;
import app.form.PaymentAccountTitleView;
import app.form.CheckBoxWidget;
import phone.PaymentAccountDetailsState;
import app.widget.ProgressWidget;
import lazy.LazyValue;

public final class AuthViewFactory implements Function0 {
    public final int kind;
    public final AuthActivity activity;

    public AuthViewFactory(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AuthActivity activity = this.activity;
        // Each case returns at once, so only a kind outside 0 to 8, such as 9 or -1, reaches the
        // button after the switch.
        switch (kind) {
            case 0: {
                int flags = AuthActivity.INIT_FLAGS;
                return new ProgressWidget(activity, R.id.auth_progress);
            }
            case 1: {
                int flags = AuthActivity.INIT_FLAGS;
                return new TextViewWidget(activity, R.id.auth_request_code_button);
            }
            case 2: {
                int flags = AuthActivity.INIT_FLAGS;
                return new TextViewWidget(activity, R.id.auth_company_info_button);
            }
            case 3: {
                int flags = AuthActivity.INIT_FLAGS;
                return new PaymentAccountDetailsState(activity, R.id.edit_phone_layout);
            }
            case 4: {
                int flags = AuthActivity.INIT_FLAGS;
                // Kinds 4 to 6 all call getValue() on the same phoneLayout holder, so they return
                // parts of one shared state object. phoneLayout must hold a LazyValue whose value
                // is a PaymentAccountDetailsState, or these casts throw ClassCastException.
                return ((PaymentAccountDetailsState) ((LazyValue) activity.phoneLayout).getValue()).extraView;
            }
            case 5: {
                int flags = AuthActivity.INIT_FLAGS;
                return ((PaymentAccountDetailsState) ((LazyValue) activity.phoneLayout).getValue()).primaryView;
            }
            case 6: {
                int flags = AuthActivity.INIT_FLAGS;
                return ((PaymentAccountDetailsState) ((LazyValue) activity.phoneLayout).getValue()).secondaryView;
            }
            case 7: {
                int flags = AuthActivity.INIT_FLAGS;
                return new CheckBoxWidget(activity, R.id.auth_checkbox);
            }
            case 8: {
                int flags = AuthActivity.INIT_FLAGS;
                return new PaymentAccountTitleView(activity, R.id.auth_terms_and_conditions_agree_with);
            }
        }
        int flags = AuthActivity.INIT_FLAGS;
        return new TextViewWidget(activity, R.id.auth_terms_and_conditions_button);
    }
}
