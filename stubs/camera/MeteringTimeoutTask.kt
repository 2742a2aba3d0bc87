// Stand-in for CameraX's focus-and-metering timers. Kind 0 is the focus timeout: the run ends with
// focus not reached. Kind 1 is the auto-cancel: the run is cancelled. A task left from an earlier
// run (another token) does nothing.
package camera

import com.google.firebase.messaging.v_2

class MeteringTimeoutTask(
    val control: FocusMeteringControl,
    val token: Long,
    val kind: Int,
) : Runnable {
    override fun run() {
        if (control.requestCounter != token) return
        val completer = control.pendingCompleter
        control.pendingCompleter = null
        when (kind) {
            0 -> {
                control.isFocusDone = true
                completer?.set(false)
            }
            else -> {
                control.afRectangles = emptyArray()
                control.aeRectangles = emptyArray()
                control.awbRectangles = emptyArray()
                control.isAfRequested = false
                completer?.setException(v_2("Cancelled by cancelFocusAndMetering()"))
            }
        }
    }
}
