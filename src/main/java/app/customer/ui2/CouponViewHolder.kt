/*
 * Holds the widgets of one coupon card. These are the discount, its limit, the trips left, the
 * company, the expiry and a disabled overlay. A SelectableStateHandler drives the card's selected
 * look.
 */
package app.customer.ui2

import android.view.View
import app.view.binding.SelectableStateHandler
import app.trip2.TripRow
import drawable.DrawableUtils
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R
import app.form.PaymentAccountTitleView

class CouponViewHolder(view: View) : ListRowHolder(view), TripRow {
    init {
        view.background = DrawableUtils.selectableBackground(view.context)
    }

    val discount = PaymentAccountTitleView(view, R.id.coupon_discount, 0)
    val discountLimit = PaymentAccountTitleView(view, R.id.coupon_discount_limit, 0)
    val tripsLeft = PaymentAccountTitleView(view, R.id.coupon_trips_left, 0)
    val companyName = PaymentAccountTitleView(view, R.id.coupon_companyName, 0)
    val expires = PaymentAccountTitleView(view, R.id.coupon_expires, 0)
    /**
     * findViewById returns null if the layout has no view with this id, and this field keeps that
     * null.
     */
    val disabledForeground = view.findViewById<View>(R.id.coupon_disabled_foreground)
    /**
     * Receives this holder while it is still being built. Every field it could read is declared
     * above, so those are already set.
     */
    internal val foregroundHelper = SelectableStateHandler(view, this, 1)
}
