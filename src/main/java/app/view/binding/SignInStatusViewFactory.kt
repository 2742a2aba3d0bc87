/*
 * Called as a function, it builds one object of the sign-in status screen, picked by kind. Kinds 0
 * to 8 each wrap a view id of the activity in a new title, binder, status, action or text holder.
 * Any other kind looks up the demo/prod container ViewGroup. Each call to invoke builds a new
 * holder, so a caller that needs one shared instance must keep the result.
 */
package app.view.binding

import android.view.ViewGroup
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.widget.ActionWidget
import app.widget.StatusWidget
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import sn.com.senexpat.dakar.passager.R

/** Builds one view holder of the sign-in status screen, picked by kind. */
class SignInStatusViewFactory(val activity: SignInStatusActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> PaymentAccountTitleView(activity, R.id.sign_in_status_title)
            1 -> PaymentAccountTitleView(activity, R.id.sign_in_status_subtitle)
            2 -> PaymentAccountTitleView(activity, R.id.sign_in_status_hint)
            3 -> SignInStatusBinder(activity)
            4 -> StatusWidget(activity, R.id.sign_in_status_status)
            5 -> ActionWidget(activity, R.id.sign_in_status_action)
            6 -> PaymentAccountTitleView(activity, R.id.sign_in_status_footer)
            7 -> TextViewWidget(activity, R.id.sign_in_status_message)
            8 -> TextViewWidget(activity, R.id.sign_in_status_details)
            else -> activity.findViewById<ViewGroup>(R.id.sign_in_status_demo_prod_container)
        }
    }
}
