package app.customer.ui2

import android.view.View

/**
 * Makes the main screen's priority message rows.
 */
object PriorityMessageHolderFactory {
    /** Wraps each inflated priority message view in a PriorityMessageHolder. */
    @JvmField
    val FACTORY: (View) -> PriorityMessageHolder = { PriorityMessageHolder(it) }
}
