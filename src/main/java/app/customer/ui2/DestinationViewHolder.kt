package app.customer.ui2

import android.view.ViewGroup
import app.form.BaseViewHolder
import app.form.PaymentAccountTitleView
import app.view.binding.StrikeTextField
import sn.com.senexpat.dakar.passager.R

class DestinationViewHolder(view: ViewGroup) : BaseViewHolder(view) {
    /**
     * The whole row view is marked selected while the title field is created, once per holder.
     */
    val destinationTitle: StrikeTextField =
        StrikeTextField(
            view,
            R.id.trip_info_destination_title,
            4,
        ).also {
            view.setSelected(true)
        }

    val destinationSubtitle: PaymentAccountTitleView = PaymentAccountTitleView(
        view,
        R.id.trip_info_destination_subtitle,
        0,
    )
}
