/*
 * Holds one cancel-reason row of the list, binding its text view by id when the holder is created.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.form.PaymentAccountTitleView
import net.valsarex.SessionCommand
import sn.com.senexpat.dakar.passager.R

internal class CancelReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SessionCommand {

  val reasonText = PaymentAccountTitleView(itemView, R.id.cancel_order_reason_item_text, 0)

}
