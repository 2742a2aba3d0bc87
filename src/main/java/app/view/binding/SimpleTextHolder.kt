package app.view.binding

import android.view.View
import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.tiles.RowBinder
import app.recycler.BaseViewHolder

/**
 * The whole item is the TextView, so the text binds straight to it.
 */
class SimpleTextHolder(itemView: TextView) : BaseViewHolder(itemView), RowBinder {

    @JvmField val text = PaymentAccountTitleView(itemView as View)
}
