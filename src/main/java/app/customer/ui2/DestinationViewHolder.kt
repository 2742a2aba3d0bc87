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

    /** The destination's address line, as the trip screen reads it: the title field. */
    @JvmField
    val addressView: StrikeTextField = destinationTitle

    /** The destination's hint line (that it is the route's last point, its destination, or the pre-order time), as the trip screen reads it: the subtitle. */
    @JvmField
    val editButton: PaymentAccountTitleView = destinationSubtitle
}
