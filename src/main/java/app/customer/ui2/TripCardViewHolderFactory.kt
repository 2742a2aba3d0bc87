/*
 * Creates a PaymentCardViewHolder for each row view it is given.
 */
package app.customer.ui2

import android.view.View

object TripCardViewHolderFactory : Function1<View, Any> {
    override fun invoke(it: View): Any {
        return PaymentCardViewHolder(it)
    }
}
