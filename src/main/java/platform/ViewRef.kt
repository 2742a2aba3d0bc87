package platform

import android.view.View

/**
 * Refers to the view a text input is attached to.
 */
class ViewRef(@JvmField val view: View?)
