/*
 * Builds one view binding for the select-payment screen by the fixed index. Index 0 is the
 * add-card button, index 1 is the done button, and any other index gives a horizontal list of card
 * items made through TripCardViewHolderFactory.
 */
package app.customer.ui2

import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.customer.view.CustomerSelectPaymentActivity
import sn.com.senexpat.dakar.passager.R

class CustomerSelectPaymentViewFactory (
    private val activity : CustomerSelectPaymentActivity,
    private val index : Int
) : () -> Any? {
    override fun invoke() : Any? {
        val x = index
        val activity1 = activity
        when (x) {
            0 -> return TextViewWidget (
                activity1,
                R.id.select_payment_add_card,
            )

            1 -> return TextViewWidget (
                activity1,
                R.id.select_payment_done,
            )

        }
        // Reached for every index except 0 and 1. A new list is built on each call.
        return ViewSwipeList (
            activity1,
            R.id.select_payment_payments,
            MultiHolder(R.layout.card_item, 13, TripCardViewHolderFactory),
            isHorizontal = true,
        )
    }
}
