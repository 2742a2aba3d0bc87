/*
 * Builds the widgets of the favourite places screen, one per call, chosen by kind. Kind 0 is the
 * title and kind 1 is the swipeable list of saved places. Any other value binds the empty
 * placeholder.
 */
package app.customer.ui2

import com.lanviren.taxi.customer.view.CustomerFavouritePlacesActivity
import app.tasks2.ViewSwipeList
import sn.com.senexpat.dakar.passager.R
import swipe.SwipeListAdapter
import app.form.BaseViewHolder
import app.form.PaymentAccountTitleView

class FavouritePlacesFactory(
    val activity: CustomerFavouritePlacesActivity,
    val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> PaymentAccountTitleView(activity, R.id.favourite_places_title)
        1 -> {
            // Each row is inflated from R.layout.saved_place_item and wrapped by
            // AddressCellCreator. The drawable is passed as the swipe-to-remove background.
            val adapter = SwipeListAdapter(
                R.layout.saved_place_item,
                R.drawable.item_swipe_remove_background,
                AddressCellCreator,
            )
            // Only this list sets permanentHintItem to true.
            ViewSwipeList(activity, R.id.favourite_places_recycler, adapter, permanentHintItem = true)
        }
        else -> BaseViewHolder(activity, R.id.favourite_places_empty_placeholder)
    }
}
