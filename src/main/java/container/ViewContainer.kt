package container

import android.view.View

/**
 * Holds the view that an animated holder draws into.
 */
class ViewContainer(@JvmField val view: View)
