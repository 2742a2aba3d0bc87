/*
 * A list row holder with two text widgets, one for a field's name and one for its value, both
 * found inside the row's own view.
 */
package app.customer.ui2

import android.view.View
import app.form.PaymentAccountTitleView
import app.trip.presentation.FieldRowItem
import sn.com.senexpat.dakar.passager.R

class FieldRowHolder(itemView: View) :
    app.recycler.ListRowHolder(itemView), FieldRowItem {
    val nameView: PaymentAccountTitleView = PaymentAccountTitleView(itemView, R.id.field_name)
    val valueView: PaymentAccountTitleView = PaymentAccountTitleView(itemView, R.id.field_value)
}
