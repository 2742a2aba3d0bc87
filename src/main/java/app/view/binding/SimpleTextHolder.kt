/*
 * Holds a list row that is a single TextView, exposing it as a text widget for binding.
 */
package app.view.binding

import android.view.View
import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.tiles.RowBinder
import app.recycler.ListRowHolder

class SimpleTextHolder(itemView: TextView) : ListRowHolder(itemView), RowBinder {

    @JvmField val text = PaymentAccountTitleView(itemView as View)
}
