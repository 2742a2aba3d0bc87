package connections

import android.app.Activity

/**
 * Keeps the screen whose connection callbacks it carries.
 */
class ConnectionHolder(@JvmField val activity: Activity)
