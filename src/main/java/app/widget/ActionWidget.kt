package app.widget

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The action button of a screen, found by id in the activity.
 */
class ActionWidget(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
