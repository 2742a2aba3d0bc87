// Stand-in for CameraX's CaptureSession as its open callbacks reach it: its lock, the opener that
// is stopped when opening fails, its state, and closing it.
package camera

open class CaptureSession {
    enum class State { UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED }

    /** Opens the session; once stopped, a pending open is given up. */
    class Opener {
        @Volatile
        @JvmField
        var stopped = false

        fun stop(): Boolean {
            val wasRunning = !stopped
            stopped = true
            return wasRunning
        }
    }

    @JvmField
    val lock = Any()

    @JvmField
    val opener = Opener()

    @JvmField
    var sessionState: State = State.UNINITIALIZED

    open fun closeSession() {
        synchronized(lock) {
            sessionState = State.CLOSED
        }
    }
}
