/*
 * Holds the views of one taxi option row for the TaxiOptionItemView contract. nameText and
 * nameLabel both point at taxi_option_name, one as the raw TextView and one as a widget wrapper.
 * The selection handler receives this holder itself.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.view.binding.SelectableStateHandler
import options.TaxiOptionItemView
import recycler.ItemViewHolder
import sn.com.senexpat.dakar.passager.R

open class TaxiOptionViewHolder(itemView: View) : ItemViewHolder(itemView), TaxiOptionItemView {

    override val nameText = itemView.findViewById<TextView>(R.id.taxi_option_name)
    override val iconImage = itemView.findViewById<ImageView>(R.id.taxi_option_icon)
    override val tickImage = itemView.findViewById<ImageView>(R.id.taxi_option_tick)
    override val nameLabel = PaymentAccountTitleView(itemView, R.id.taxi_option_name, 0)
    override val selectable = SelectableStateHandler(itemView, this, 2)
}
