package app.customer.ui2

import android.view.ViewGroup
import app.form.BaseViewHolder
import app.form.ImageViewWidget
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.view.binding.StrikeTextField
import sn.com.senexpat.dakar.passager.R

/**
 * Holds the trip-info driver card: each driver and car widget is found by id once, when the holder
 * is built.
 */
class TripInfoDriverHolder(view: ViewGroup) : BaseViewHolder(view) {
    val avatarView = ImageViewWidget(view, R.id.trip_info_driver_avatar)
    val driverNameRow = PaymentAccountTitleView(view, R.id.trip_info_driver_name)
    val callButton = TextViewWidget(view, R.id.trip_info_call)
    val messageButton = MessageButton(view, R.id.trip_info_message)
    val carModelRow = StrikeTextField(view, R.id.trip_info_driver_car_model)
    val colorRow = PaymentAccountTitleView(view, R.id.trip_info_driver_car_color)
    val numberRow = PaymentAccountTitleView(view, R.id.trip_info_driver_car_number)
    val ratingRow = PaymentAccountTitleView(view, R.id.trip_info_driver_rating)
    val companyNameRow = PaymentAccountTitleView(view, R.id.trip_info_company_name)

    /*
     * The rows under the names the trip screen's converters read them by: the car's plate, the
     * driver's avatar and rating, the call and message buttons, and the driver's name.
     */
    @JvmField val headerView = numberRow
    @JvmField val contentView = avatarView
    @JvmField val footerView = ratingRow
    @JvmField val statusView = callButton
    @JvmField val primaryButton = messageButton
    @JvmField val secondaryButton = driverNameRow

    /**
     * Selecting a ViewGroup also selects its children, so selected-state drawables and colours
     * apply to the whole card from the start.
     */
    init {
        view.isSelected = true
    }
}
