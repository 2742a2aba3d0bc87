// Stand-in for Compose foundation's TextFieldScrollerPosition, as the text field's scroll code
// reads it: the scroll offset, how far it can go, and the direction it scrolls in.
package scrollposition

import androidx.compose.foundation.gestures.Orientation
import app.compose.MutableValue

class TextFieldScrollPosition(orientation: Orientation) {
    /** The direction the field scrolls in, as a state that readers follow. */
    @JvmField
    val orientation: MutableValue = Value(orientation)

    /** How far the field can scroll: 0 when its text fits. */
    @JvmField
    val maximum = FloatValue(0f)

    /** How far the field is scrolled, from 0 to [maximum]. */
    @JvmField
    val offset = FloatValue(0f)

    /** A float that can be read and set. */
    class FloatValue(var floatValue: Float)

    private class Value(override var value: Any?) : MutableValue
}
