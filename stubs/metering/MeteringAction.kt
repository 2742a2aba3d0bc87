// Stand-in for CameraX's FocusMeteringAction: the AF, AE and AWB points to meter and the time after
// which the metering is cancelled (0 or less: never).
package metering

class MeteringAction(
    val afPoints: List<Point>,
    val aePoints: List<Point>,
    val awbPoints: List<Point>,
    val autoCancelMillis: Long,
) {
    /** A point of the preview, x and y from 0 to 1, and the share of the preview it meters. */
    class Point(val x: Float, val y: Float, val size: Float)
}
