package app.wrappers

/** Hands a frame's time to a frame callback; [kind] is the variant it was made for. */
class FrameCallbackAdapter(private val callback: (Long) -> Unit, val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        callback(frameTimeNanos)
    }
}
