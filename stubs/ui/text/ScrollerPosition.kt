// Stand-in for Compose's TextFieldScrollerPosition as its saver reads it: the scroll offset and the
// orientation, each held as a state.
package ui.text

import androidx.compose.foundation.gestures.Orientation

class ScrollerPosition(initialOrientation: Orientation, initialOffset: Float) {
    @JvmField
    val offset = OffsetState(initialOffset)

    @JvmField
    val orientation = OrientationState(initialOrientation)

    class OffsetState(@JvmField var currentValue: Float)

    class OrientationState(@JvmField var value: Orientation)
}
