package runtime

/** The clock of the screen's frames: the callbacks waiting for the next frame, under its lock. */
class FrameClock {
    @JvmField
    val lock = Any()

    @JvmField
    val pendingCallbacks = ArrayList<Any?>()
}
