package app.customer.ui2

import android.app.Activity
import app.form.BaseViewHolder

/**
 * The info card of the main screen, found by id in the activity.
 */
class MainInfoCard(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
