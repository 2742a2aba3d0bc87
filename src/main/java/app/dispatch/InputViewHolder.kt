package app.dispatch

import android.view.View

/**
 * Holds the view that a text input connection is made for.
 */
class InputViewHolder(@JvmField val view: View)
