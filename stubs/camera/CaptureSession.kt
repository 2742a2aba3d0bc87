// Stand-in for CameraX's CaptureSession as its open callbacks and its camera's error handling reach
// it: its lock, the opener that is stopped when opening fails, its state, the surfaces it renders to
// while open, and closing it.
package camera

import android.util.Log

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

    /** The surfaces the session renders to while open. */
    @JvmField
    var surfaces: ArrayList<Any?>? = null

    fun isOpen(): Boolean = sessionState == State.OPENED

    fun log(message: String) {
        Log.d("CaptureSession", message)
    }

    open fun closeSession() {
        synchronized(lock) {
            sessionState = State.CLOSED
        }
    }
}
