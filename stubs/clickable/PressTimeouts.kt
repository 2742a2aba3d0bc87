// Stand-in for Compose foundation's tap indication delay: a press is shown only after the system's
// tap timeout, so that a scroll can still take the gesture.
package clickable

import android.view.ViewConfiguration

object PressTimeouts {
    @JvmField
    val TAP_DELAY: Long = ViewConfiguration.getTapTimeout().toLong()
}
