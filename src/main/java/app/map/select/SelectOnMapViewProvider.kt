/*
 * Builds a new object on each invoke, chosen by index, for one view or fragment of a select-on-map
 * activity.
 */
package app.map.select

import app.form.BackButtonBinding
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.PinWidget
import app.form.TextViewWidget
import app.form.WidgetBundle

import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.android.presentation.view.map.MobileSelectOnMapActivity

import kotlin.Function0

import sn.com.senexpat.dakar.passager.R

class SelectOnMapViewProvider(val activity: MobileSelectOnMapActivity, val index: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Index 0 builds a back button and binds it to the activity's presenter. Indices 1 to 6
        // wrap the info card, both address lines, the pin, the location button and the confirm
        // button. Any other index, negatives included, looks up the map fragment. The cast throws
        // if no fragment is found or if it is not a BaseMapFragment.
        return when (index) {
            0 -> run {
                val view = MessageButton(activity, R.id.select_on_map_back_button, 0, 0)
                val presenter = activity.presenter()
                BackButtonBinding(view, presenter)
            }

            1 -> WidgetBundle(activity, R.id.select_on_map_info_card)

            2 -> PaymentAccountTitleView(activity, R.id.select_on_map_first_address_line)

            3 -> PaymentAccountTitleView(activity, R.id.select_on_map_second_address_line)

            4 -> PinWidget(activity, R.id.select_on_map_pin)

            5 -> MyLocationButton(activity, R.id.select_on_map_my_location)

            6 -> TextViewWidget(activity, R.id.select_on_map_confirm_button)

            else -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        }
    }
}
