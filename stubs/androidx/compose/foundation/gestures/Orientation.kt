// Stand-in for Compose's Orientation: the axis a list or scrollable moves along.
package androidx.compose.foundation.gestures

enum class Orientation {
    Vertical,
    Horizontal,
}
