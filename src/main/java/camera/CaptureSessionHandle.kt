package camera

import android.util.Log

/**
 * One camera capture session: [lock] guards its state, [surfaces] are the surfaces it renders to
 * while open.
 */
class CaptureSessionHandle {
    @JvmField
    val lock = Any()

    @JvmField
    var surfaces: ArrayList<Any?>? = null

    @Volatile
    private var open = false

    fun isOpen(): Boolean = open

    fun setOpen(open: Boolean) {
        this.open = open
    }

    fun log(message: String) {
        Log.d("CaptureSession", message)
    }
}
