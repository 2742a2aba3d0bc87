/*
 * Holds one action row of a RecyclerView list, binding its icon and its main and secondary text
 * views by id once, when the holder is created.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R
import ui.card.CardItem

internal class ActionItemViewHolder(itemView: View) :
  RecyclerView.ViewHolder(itemView), CardItem {
  val iconHolder = ImageViewWidget(itemView, R.id.action_item_icon, 0)
  val mainTextView = PaymentAccountTitleView(itemView, R.id.action_item_main_text, 0)
  val secondaryTextView =
    PaymentAccountTitleView(itemView, R.id.action_item_secondary_text, 0)
}
