/*
 * Creates a TripInfoActionsHolder for each row view it is given.
 */
package app.customer.ui2

import android.view.View

object PaymentCardViewHolderFactory : Function1<View, Any> {
    override fun invoke(it: View): Any {
        return TripInfoActionsHolder(it)
    }
}
