// Stand-in for CameraX's FocusMeteringControl: the state of one focus-and-metering run on a camera.
package camera

import android.graphics.Rect
import android.hardware.camera2.params.MeteringRectangle
import android.util.Rational
import t4.h_2
import metering.MeteringAction
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

class FocusMeteringControl(
    val cameraControl: CameraControl,
    val scheduler: ScheduledExecutorService,
) {
    /** The camera's executor, which focus-and-metering requests are started on. */
    val b: java.util.concurrent.Executor get() = scheduler
    var isActive = false
    var previewAspectRatio: Rational? = null
    var template = 1
    var resultListener: FocusResultListener? = null
    var pendingCompleter: h_2? = null
    var autoCancelFuture: ScheduledFuture<*>? = null
    var timeoutFuture: ScheduledFuture<*>? = null
    var afRectangles: Array<MeteringRectangle> = emptyArray()
    var aeRectangles: Array<MeteringRectangle> = emptyArray()
    var awbRectangles: Array<MeteringRectangle> = emptyArray()
    var isAfRequested = false
    var isFocusDone = false
    var focusResult = 0
    var requestCounter = 0L

    /**
     * The sensor rectangles for at most maxRegions of the points, each centred on its point of the
     * crop region and sized by the point's share of it, clipped to the crop region. The aspect ratio
     * of the preview the points were taken on and the metering kind (1 AF, 2 AE, 4 AWB) do not
     * change the rectangle here.
     */
    fun meteringRegions(
        points: List<MeteringAction.Point>,
        maxRegions: Int,
        aspectRatio: Rational,
        cropRegion: Rect,
        kind: Int,
    ): List<MeteringRectangle> {
        val regions = ArrayList<MeteringRectangle>()
        for (point in points) {
            if (regions.size >= maxRegions) break
            if (point.x !in 0f..1f || point.y !in 0f..1f) continue
            val centerX = cropRegion.left + (point.x * cropRegion.width()).toInt()
            val centerY = cropRegion.top + (point.y * cropRegion.height()).toInt()
            val halfWidth = (point.size * cropRegion.width() / 2).toInt()
            val halfHeight = (point.size * cropRegion.height() / 2).toInt()
            val rect = Rect(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight)
            if (!rect.intersect(cropRegion)) continue
            regions.add(MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX))
        }
        return regions
    }
}
