package app.dispatch

/** Runs on a frame; [kind] picks what it does. Kind 0: nothing but waiting for that frame. */
class FrameCallback(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        when (kind) {
            0 -> Unit
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
