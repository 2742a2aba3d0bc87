/*
 * A row holder for a saved place with an icon widget and a title row, both built from the row's
 * view at construction.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import app.form.ImageViewWidget
import app.places.SavedPlaceItem
import app.view.binding.CardExpirationStyle
import sn.com.senexpat.dakar.passager.R

class SavedPlaceHolder(itemView: View) : recycler.ItemViewHolder(itemView), SavedPlaceItem {
    @JvmField val iconView = ImageViewWidget(itemView.findViewById<ImageView>(R.id.saved_place_icon))
    @JvmField val titleRow = CardExpirationStyle(itemView, R.id.saved_place_title)
}
