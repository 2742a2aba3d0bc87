package app.dispatch

import java.util.concurrent.atomic.AtomicReference

/** The cursor of a text field: whether it blinks ([blinking]), and its current [alpha] (1 shown, 0 hidden). */
class BlinkState(@JvmField val blinking: Boolean) {
    @JvmField
    val alpha = AtomicReference(1f)
}
