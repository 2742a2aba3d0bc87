/*
 * Holds the header row of the fares list, binding the company name and description text views by
 * id once, at creation.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.fares.FaresHeaderView
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R

internal class FareHeaderViewHolder(itemView: View) : recycler.ItemViewHolder(itemView), FaresHeaderView {
  val companyName: PaymentAccountTitleView =
    PaymentAccountTitleView(itemView, R.id.fares_header_view_company_name, 0)
  val description: PaymentAccountTitleView =
    PaymentAccountTitleView(itemView, R.id.fares_header_view_description, 0)
}
