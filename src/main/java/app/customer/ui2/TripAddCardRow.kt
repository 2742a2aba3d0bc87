package app.customer.ui2

import android.view.ViewGroup
import app.form.BaseViewHolder
import app.form.TextViewWidget
import sn.com.senexpat.dakar.passager.R

class TripAddCardRow(
    view: ViewGroup,
): BaseViewHolder(view) {

    /**
     * The button is looked up inside this row's view, so each row binds its own button.
     */
    val button = TextViewWidget(view, R.id.trip_info_add_card_button, 0)

    /** The button, as the trip screen's getter reads it. */
    @JvmField
    val addCardButton = button
}
