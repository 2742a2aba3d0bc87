package app.map.select

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The "my location" button of the select-on-map screen, found by id in its activity.
 */
class MyLocationButton(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
