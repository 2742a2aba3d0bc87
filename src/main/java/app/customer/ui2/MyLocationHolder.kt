package app.customer.ui2

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The my-location button of a screen, found by id in the activity.
 */
class MyLocationHolder(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
