/*
 * Holds the widgets of one saved address row: two text lines and an image, each found by view id
 * in the row view, which gets the shared cell background.
 */
package app.customer.ui2

import app.map.items.MapItem
import android.view.View
import drawable.DrawableUtils
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView

class AddressCellViewHolder(v: View) : ListRowHolder(v), MapItem {
    init {
        // Kotlin runs this init block before the property initialisers below, because it is
        // declared first.
        v.background = DrawableUtils.cellBackground(v.context)
    }

    val firstAddressLine = PaymentAccountTitleView(v, R.id.address_cell_first_address_line, 0)
    val secondAddressLine = PaymentAccountTitleView(v, R.id.address_cell_second_address_line, 0)
    val addressImage = ImageViewWidget(v, R.id.address_cell_image, 0)
}
