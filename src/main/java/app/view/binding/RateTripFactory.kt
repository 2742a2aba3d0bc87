/*
 * Creates the rating screen bindings by integer code. Code 0 is the back button, 1 the rating
 * hint, 2 to 6 the five rating images, 7 the comment field, 8 and 9 the done and toolbar buttons
 * as text widgets, 10 the animated transition binding, and 11 and 12 the payment status image and
 * text. Any other code gives the completed-order text. Each call builds a new object, so state
 * lives only in the instance the caller keeps.
 */
package app.view.binding

import app.form.BackButtonBinding
import app.form.EditTextHolder
import app.form.ImageViewWidget
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import sn.com.senexpat.dakar.passager.R

internal class RateTripFactory(private val activity: RateTripActivity, private val bindingType: Int) : () -> Any {
    override fun invoke(): Any {
        with(activity) {
            return when (bindingType) {
                 0 -> BackButtonBinding(MessageButton(activity, R.id.rate_trip_toolbar_icon_left, 0, 0), activity.getView())
                 1 -> PaymentAccountTitleView(activity, R.id.rate_trip_rate_hint)
                 // The star number is the code minus 1: code 2 gives image 1 and code 6 gives
                 // image 5.
                 2 -> MessageButton(activity, R.id.rating_bar_image_1)
                 3 -> MessageButton(activity, R.id.rating_bar_image_2)
                 4 -> MessageButton(activity, R.id.rating_bar_image_3)
                 5 -> MessageButton(activity, R.id.rating_bar_image_4)
                 6 -> MessageButton(activity, R.id.rating_bar_image_5)
                 7 -> EditTextHolder(activity, R.id.rate_trip_comment)
                 8 -> TextViewWidget(activity, R.id.rate_trip_done_button)
                 9 -> TextViewWidget(activity, R.id.rate_trip_toolbar_button_right)
                // Codes 8 and 10 both touch the done button view, one as a text widget and the
                // other by hiding it during the transition.
                10 -> RateTripDoneButtonView(activity)
                11 -> ImageViewWidget(activity, R.id.rate_trip_payment_status_image)
                12 -> PaymentAccountTitleView(activity, R.id.rate_trip_payment_status)
                else -> PaymentAccountTitleView(activity, R.id.rate_trip_order_is_completed)
            }
        }
    }
}
