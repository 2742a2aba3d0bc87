/*
 * Builds the widgets of the coupons screen, one per call, chosen by kind. Kinds 0 to 3 bind the
 * page title and the empty-state placeholder with its image and text. Any other kind assembles the
 * swipeable coupon list with its adapter and spacing.
 */
package app.customer.ui2

import app.tasks.MultiHolder as ItemListAdapter
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import app.tasks2.SpacingDecoration
import app.tasks2.ViewSwipeList
import sn.com.senexpat.dakar.passager.R
import widgets.ViewWidget as BaseViewHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView

class CouponsListFactory(
    val activity: CustomerCouponsActivity,
    val kind: Int,
) : () -> Any {

    /**
     * Each call creates a new object, so calling twice with the same kind gives two separate
     * widgets for the same view.
     */
    override fun invoke(): Any = when (kind) {
        0 -> PaymentAccountTitleView(activity, R.id.coupons_page_title)
        1 -> BaseViewHolder(activity, R.id.coupons_placeholder)
        2 -> ImageViewWidget(activity, R.id.coupons_placeholder_image)
        3 -> PaymentAccountTitleView(activity, R.id.coupons_placeholder_text)
        else -> {
            // The adapter inflates R.layout.coupon_card for each row and wraps it with
            // CouponCardCreator.
            val adapter = ItemListAdapter(R.layout.coupon_card, 13, CouponCardCreator)
            // The three spacing sizes are read from the activity's resources, so they follow its
            // density and configuration.
            val spacing = SpacingDecoration(
                activity.resources,
                R.dimen.size_S,
                R.dimen.size_M,
                R.dimen.size_L,
            )
            ViewSwipeList(activity, R.id.coupons_list, adapter, spacing = spacing)
        }
    }
}
