/*
 * Holds a region picker's list header row, whose single text widget shows the header.
 */
package app.view.binding

import android.view.View
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import listing.SelectableItem
import sn.com.senexpat.dakar.passager.R

class RegionHeaderHolder(itemView: View) : ListRowHolder(itemView), SelectableItem, app.tiles.HeaderView {

    @JvmField val header = PaymentAccountTitleView(itemView, R.id.region_picker_list_item_header, 0)
}
