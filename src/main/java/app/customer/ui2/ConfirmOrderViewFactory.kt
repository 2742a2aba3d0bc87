/*
 * Builds one UI binding for the confirm-order screen, chosen by the integer kind given at
 * construction. Each invoke call looks up a view by id in the activity and wraps it in a new
 * widget object, so two calls give two separate wrappers around the same view. Most kinds return a
 * widget, but kind 6 returns the bare View and kind 11 returns a fragment. Callers must therefore
 * cast the Any result to the type that matches the kind they asked for.
 */
package app.customer.ui2

import android.view.View
import app.core.listeners.StyledFragment
import app.form.BackButtonBinding
import app.form.BaseViewHolder
import app.form.ButtonWidget
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.PinWidget
import app.form.TextViewWidget
import app.form.WidgetBundle
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import kotlin.Function0
import sn.com.senexpat.dakar.passager.R

/**
 * Kind selects the branch of invoke. Kinds 0 to 14 each map to one id, and 15 or any other value,
 * negative ones included, falls through to the pickup pin.
 */
class ConfirmOrderViewFactory(
    val activity: CustomerConfirmOrderActivity,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // The back button pairs a MessageButton with the handler returned by
                // activity.backAction() at the moment invoke runs.
                BackButtonBinding(MessageButton(activity, R.id.confirm_order_back_button, 0, 0), activity.backAction())
            }
            1 -> {
                PaymentAccountTitleView(activity, R.id.confirm_order_time_value)
            }
            2 -> {
                PaymentAccountTitleView(activity, R.id.confirm_order_time_dimension)
            }
            3 -> {
                TextViewWidget(activity, R.id.confirm_order_pickup_details_button)
            }
            4 -> {
                ActivityNoOpHolderB(
                    activity,
                    R.id.confirm_order_my_location
                )
            }
            5 -> {
                ButtonWidget(activity, R.id.confirm_order_details_button)
            }
            6 -> {
                activity.findViewById<View>(R.id.progress_bar_container)
            }
            7 -> {
                PaymentAccountTitleView(activity, R.id.confirm_order_warning_text)
            }
            8 -> {
                BaseViewHolder(activity, R.id.order_creating_progress_container)
            }
            9 -> {
                PaymentAccountTitleView(activity, R.id.order_creating_progress_status)
            }
            10 -> {
                TextViewWidget(activity, R.id.order_creating_progress_cancel_button)
            }
            11 -> {
                // Throws ClassCastException if the object found for map_fragment is not a
                // StyledFragment.
                activity.B().C(R.id.map_fragment) as StyledFragment
            }
            12 -> {
                WidgetBundle(activity, R.id.confirm_order_info_card)
            }
            13 -> {
                PaymentAccountTitleView(activity, R.id.confirm_order_first_address_line)
            }
            14 -> {
                PaymentAccountTitleView(activity, R.id.confirm_order_second_address_line)
            }
            else -> {
                PinWidget(activity, R.id.pickup_location_pin)
            }
        }
    }
}
