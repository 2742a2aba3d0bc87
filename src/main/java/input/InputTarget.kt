package input

import android.view.View

/**
 * The view that keyboard input goes to.
 */
class InputTarget(@JvmField val view: View)
