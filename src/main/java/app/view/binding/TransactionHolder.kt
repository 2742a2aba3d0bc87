/*
 * Holds one transaction row: an icon image, a date text and an amount in a cost field, each looked
 * up by id in the row.
 */
package app.view.binding

import android.view.View
import app.form.ImageViewWidget
import app.tiles.RowView
import app.view.binding.RowTextField as BaseFunction
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R
import ui.indicator.CostField

class TransactionHolder(itemView: View) : ListRowHolder(itemView), RowView {

    @JvmField val icon = ImageViewWidget(itemView, R.id.transaction_icon, 0)
    @JvmField val date = BaseFunction(itemView, R.id.transaction_date)
    @JvmField val amount = CostField(itemView, R.id.transaction_amount, 2)
}
