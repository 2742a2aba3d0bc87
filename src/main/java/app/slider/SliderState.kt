package app.slider

/**
 * A slider's state; each new position goes to its [delegate].
 */
class SliderState(@JvmField val delegate: Delegate) {
    fun interface Delegate {
        fun update(value: Float)
    }
}
