package hosts

import android.app.Activity

/**
 * Attaches presenters to the screen's activity.
 */
class ScreenAttacher(@JvmField val activity: Activity)
