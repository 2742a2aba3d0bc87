/*
 * Supplies the parts of the saved-place-on-map screen by index. Indexes 0 to 5 each build a new
 * wrapper for the back button, title, description, pin, my-location control and confirm button.
 * Any other index looks up the map fragment, and that cast throws if the fragment is missing or of
 * another type.
 */
package app.customer.ui2

import app.customer.ui2.ActivityTitleHolder as TariffType

import android.os.Handler
import app.core.listeners.StyledFragment
import app.form.BackButtonBinding
import app.form.BaseViewHolder
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.PinView
import app.form.TextViewWidget
import app.ui5.DispatchTask
import com.lanviren.taxi.customer.view.CustomerSelectSavedPlaceOnMapActivity
import sn.com.senexpat.dakar.passager.R

internal class SelectSavedPlaceOnMapProvider(
  private val activity: CustomerSelectSavedPlaceOnMapActivity,
  private val index: Int
) : () -> Any? {

  override fun invoke(): Any? {
    return when (index) {
      0 -> BackButtonBinding(
        MessageButton(
          activity,
          R.id.select_saved_place_on_map_back_button,
          0,
          0
        ), activity.getBackButtonHandler()
      )

      1 -> PaymentAccountTitleView(
        activity,
        R.id.select_saved_place_on_map_title
      )

      // TariffType is the alias for ActivityTitleHolder imported above. Each call makes a new
      // Handler on the main looper and schedules a DispatchTask that holds this holder.
      2 -> TariffType(
        activity,
        R.id.select_saved_place_on_map_description
      ).apply {
        // Runs on the main thread three seconds after creation
        Handler(activity.mainLooper).postDelayed(DispatchTask(this, 7), 3000)
      }

      3 -> PinView(
        activity,
        R.id.select_saved_place_on_map_pin
      )

      4 -> BaseViewHolder(
        activity,
        R.id.select_saved_place_on_map_my_location
      )

      5 -> TextViewWidget(
        activity,
        R.id.select_saved_place_on_map_confirm_button
      )

      else -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as StyledFragment
    }
  }

}
