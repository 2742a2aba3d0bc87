/*
 * Supplies the parts of the cancel-order screen by index: 0 gives the page title wrapper, and any
 * other index gives the reasons list built from cancel_order_reason_item rows.
 */
package app.customer.ui2

import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.RecyclerListScreen
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import sn.com.senexpat.dakar.passager.R

internal class CancelOrderProvider(
  private val activity: CustomerCancelOrderActivity,
  private val index: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    return when (index) {
      // The !! throws if the layout lacks this title view.
      0 -> PaymentAccountTitleView(activity.findViewById<TextView>(R.id.cancel_order_page_title)!!)
      else -> RecyclerListScreen(
        activity,
        R.id.cancel_order_reasons_items_list,
        MultiHolder(R.layout.cancel_order_reason_item, 14, ItemViewCreator.creator))
    }
  }
}
