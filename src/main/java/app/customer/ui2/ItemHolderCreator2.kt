package app.customer.ui2

import android.view.View

/**
 * Stateless creator that builds a LazyTripViewHolder for each inflated view.
 */
object ItemHolderCreator2 : (View) -> LazyTripViewHolder {
    override fun invoke(view: View): LazyTripViewHolder {
        return LazyTripViewHolder(view)
    }
}
