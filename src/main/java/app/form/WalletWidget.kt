package app.form

import android.app.Activity

/**
 * The wallet view of a screen, found by id in the activity.
 */
class WalletWidget(activity: Activity, viewId: Int) : BaseViewHolder(activity, viewId)
