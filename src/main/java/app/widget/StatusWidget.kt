package app.widget

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The status view of a screen, found by id in the activity.
 */
class StatusWidget(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
