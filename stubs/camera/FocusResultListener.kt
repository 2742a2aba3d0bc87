// Stand-in for CameraX's capture-result listener of one focus-and-metering run: the control it
// reports to, whether AF runs in auto mode and the session id from which results count.
package camera

class FocusResultListener(
    val control: FocusMeteringControl,
    val afAuto: Boolean,
    val sessionId: Long,
)
