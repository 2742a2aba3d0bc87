/*
 * A list holder for the row that adds a new place. Both diff checks compare by reference, so a
 * diff treats it as unchanged only when handed this very holder.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import app.form.ImageViewWidget
import app.list.PlaceDiffItem
import app.places.PlaceListItem
import recycler.ListItemHolder
import sn.com.senexpat.dakar.passager.R

class AddPlaceViewHolder(itemView: View) :
    ListItemHolder(itemView), PlaceListItem {
    val addPlaceIcon: ImageViewWidget =
        ImageViewWidget(itemView.findViewById<ImageView>(R.id.add_new_place_icon))

    /**
     * Using the class as the view type gives every such holder the same type.
     */
    override fun viewType(): Any = AddPlaceViewHolder::class.java

    override fun isSameItem(item: PlaceDiffItem): Boolean = item === this

    override fun isSameContent(item: PlaceDiffItem): Boolean = item === this
}
