package app.customer.ui2

import android.app.Activity
import app.form.BaseViewHolder

/** The confirm-order screen's my-location button: the view that brings the map back to the user. */
class PlacesFragmentActivity(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
