package app.customer.ui2

import android.view.View
import android.widget.TextView

/**
 * The views of an order's progress line: its root and the two texts whose colour follows the trip
 * phase.
 */
class OrderProgressLine(
    @JvmField val root: View,
    @JvmField val primaryText: TextView,
    @JvmField val secondaryText: TextView,
)
