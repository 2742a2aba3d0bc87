/*
 * A list row for one place type, holding its icon, a selection view and a controller built from
 * this holder and the icon.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import app.form.BaseViewHolder
import app.placetype.PlaceTypeRow
import app.view.binding.ImageTextChipHolder
import sn.com.senexpat.dakar.passager.R

class PlaceTypeHolder(itemView: View) : app.recycler.ListRowHolder(itemView), PlaceTypeRow {
    val iconView: ImageView = itemView.findViewById(R.id.edit_place_place_type_icon)
    val selectionView: BaseViewHolder = BaseViewHolder(
        itemView,
        R.id.edit_place_place_type_selection
    )
    /**
     * Relies on iconView being initialized first, which its earlier declaration guarantees.
     */
    val selectionController: ImageTextChipHolder = ImageTextChipHolder(this, iconView)
}
