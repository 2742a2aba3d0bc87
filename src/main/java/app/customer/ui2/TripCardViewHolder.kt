/*
 * Holds one trip card row: the status, date-and-time and pickup texts, a destination holder, a
 * call button, a fade overlay with its animator, and a map controller. All setup happens in the
 * constructor. It draws the pickup and destination route icons and gives the call button a rounded
 * background. It builds a fade animator whose frames go to a dispatcher bound to this holder. It
 * hands the map controller an AnimationToggle bound to this holder as its ready callback.
 */
package app.customer.ui2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.form.MapController
import app.form.PaymentAccountTitleView
import app.icons.IconFactory
import list.items.ListSection
import app.ui.animation.AnimatorUpdateDispatcher
import app.ui.drawable.RoundedBackgroundFactory
import app.ui.drawable.RouteIcon
import app.view.binding.IconTextButtonView
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.design.customviews.IconTextButton
import sn.com.senexpat.dakar.passager.R

class TripCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ListSection {
    val statusText: PaymentAccountTitleView
    val dateAndTimeText: PaymentAccountTitleView
    val pickupAddressText: PaymentAccountTitleView
    val priceView: ReferralTextHolder
    val callButton: IconTextButtonView

    val fadeView: View
    @JvmField val fadeAnimator: ValueAnimator

    val mapHolder: MapController

    // The names the trips list's binder reads the row's views by: the status (or what is to pay)
    // shows in the status text, the destination address in its holder (hidden when there is none).
    val paymentLabel: PaymentAccountTitleView get() = statusText
    /**
     * Each alias returns the same instance as its field, so a write through either name changes
     * the same object.
     */
    val destinationLabel: ReferralTextHolder get() = priceView
    val timeLabel: PaymentAccountTitleView get() = dateAndTimeText
    val pickupLabel: PaymentAccountTitleView get() = pickupAddressText
    val actionButton: IconTextButtonView get() = callButton
    val content: View get() = fadeView
    val loader: MapController get() = mapHolder

    init {
        val findViewById = itemView.findViewById<ImageView>(R.id.trip_card_pickup_icon)
        val context = itemView.context
        // Both route icons are drawn at size_M using the row's context.
        findViewById.setImageDrawable(IconFactory.iconDrawable(RouteIcon.PICKUP, context, R.dimen.size_M))
        val findViewById2 = itemView.findViewById<ImageView>(R.id.trip_card_destination_icon)
        findViewById2.setImageDrawable(IconFactory.iconDrawable(RouteIcon.DESTINATION, context, R.dimen.size_M))
        this.statusText = PaymentAccountTitleView(itemView, R.id.trip_card_status, 0)
        this.dateAndTimeText = PaymentAccountTitleView(itemView, R.id.trip_card_date_and_time, 0)
        this.pickupAddressText = PaymentAccountTitleView(itemView, R.id.trip_card_pickup_address, 0)
        // This holder is built from the whole row and the argument 1, not from a view id.
        this.priceView = ReferralTextHolder(itemView, 1)
        val iconView = IconTextButtonView(itemView, R.id.trip_card_call, 2)
        // The cast throws unless the view wrapped for trip_card_call is an IconTextButton.
        val view = iconView.view as IconTextButton
        view.background = RoundedBackgroundFactory.createBackground(view.getContext(), null)
        this.callButton = iconView
        this.fadeView = itemView.findViewById(R.id.trip_card_fade)
        // The animator runs from 0.0 to 1.0. Each frame goes to an AnimatorUpdateDispatcher that
        // holds this holder and code 9.
        val ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f)
        // ValueAnimator durations are in milliseconds, so the integer resource is read as a
        // millisecond count.
        ofFloat.duration = itemView.resources.getInteger(R.integer.trips_map_fade_duration).toLong()
        ofFloat.addUpdateListener(AnimatorUpdateDispatcher(this, 9))
        this.fadeAnimator = ofFloat

        val mapView = itemView.findViewById<MapView>(R.id.trip_card_map)
        val mapController = MapController(mapView)
        // The ready callback is bound to this holder with code 1, and it is set before the
        // controller is stored in mapHolder.
        mapController.readyCallback = AnimationToggle(this, 1)
        this.mapHolder = mapController
    }
}
