/*
 * Turns each inflated coupon card view into a CouponViewHolder for the list adapter.
 */
package app.customer.ui2

import android.view.View

object CouponCardCreator : (View) -> CouponViewHolder {
    override fun invoke(view: View): CouponViewHolder = CouponViewHolder(view)
}
