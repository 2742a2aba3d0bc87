/*
 * Holds the name and value text widgets of one transaction details row, each bound to its child
 * view once per row view.
 */
package app.view.binding

import android.view.View
import app.checkout.model.CheckoutCallback
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R

internal class TransactionDetailsFieldViewHolder(view: View) : ListRowHolder(view), CheckoutCallback {
    val nameView: PaymentAccountTitleView = PaymentAccountTitleView(view, R.id.transaction_details_field_name, 0)
    val valueView: PaymentAccountTitleView = PaymentAccountTitleView(view, R.id.transaction_details_field_value, 0)
}
