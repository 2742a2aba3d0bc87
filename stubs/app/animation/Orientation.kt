// Stand-in for Compose's Orientation (androidx.compose.foundation.gestures.Orientation) under the
// name app.animation.Orientation: the axis a list or scrollable moves along.
package app.animation

enum class Orientation {
    Vertical,
    Horizontal,
}
