/*
 * Supplies the referrals screen's parts by mode. Mode 0 gives the page title, and any other mode
 * gives the list of referral cards. Each call builds a new object.
 */
package app.customer.ui2

import app.tasks.MultiHolder
import com.lanviren.taxi.customer.view.CustomerReferralsActivity
import app.tasks2.ViewSwipeList as AndroidSwipeList
import app.tasks2.SpacingDecoration
import sn.com.senexpat.dakar.passager.R
import app.form.PaymentAccountTitleView

class ReferralsScreenSupplier(val activity: CustomerReferralsActivity, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val flag = CustomerReferralsActivity.defaultFlag
                PaymentAccountTitleView(activity, R.id.referrals_page_title)
            }

            else -> {
                val flag = CustomerReferralsActivity.defaultFlag
                // Cards are inflated from referral_card and their holders are built by
                // ItemViewHolderCreatorB. The decoration takes the S, M and L size dimensions from
                // resources.
                AndroidSwipeList(
                    activity,
                    R.id.referrals_list,
                    MultiHolder(R.layout.referral_card, 14, ItemViewHolderCreatorB),
                    SpacingDecoration(activity.resources, R.dimen.size_S, R.dimen.size_M, R.dimen.size_L),
                    24
                )
            }
        }
    }
}
