package app.customer.ui2

import android.app.Activity
import app.form.BaseViewHolder
import app.places.PlaceViewType
import sn.com.senexpat.dakar.passager.R

/** The types of the main screen's places row, in the order its adapter numbers them. */
val placeItemTypes: List<PlaceViewType> = PlaceViewType.values().toList()

/** The main screen's promo row. */
class MainScreenSection(activity: Activity) : BaseViewHolder(activity, R.id.main_promo_row)

/** The main screen's first vertical button panel. */
class MainScreenPanel(activity: Activity) : BaseViewHolder(activity, R.id.main_first_vertical_button_container)

/** The main screen's second vertical button, with its controls. */
class MainScreenControls(activity: Activity) : BaseViewHolder(activity, R.id.main_second_vertical_button_container)
