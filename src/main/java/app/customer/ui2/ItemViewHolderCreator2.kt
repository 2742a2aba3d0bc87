/*
 * Turns an item view into a BasicViewHolder; one shared instance lives in the companion object for
 * reuse.
 */
package app.customer.ui2

import android.view.View
import sn.com.senexpat.dakar.passager.R

internal class ItemViewHolderCreator2 : (View) -> BasicViewHolder {
  companion object {
    val itemViewHolderCreator = ItemViewHolderCreator2()
  }

  override fun invoke(itemView: View) =
    BasicViewHolder(itemView).apply { itemView.findViewById<View>(R.id.button_item) }
}
