// Stand-in for Compose's scroll state under the name app.animation.ScrollState: the scroll delta
// that has come in and is not yet applied.
package app.animation

class ScrollState {
    @JvmField
    var pendingDelta: Float = 0.0f
}
