// Stand-in for the card-scan SDK's view finder background (minified as
// scanviews.ViewFinderBackground): dims the screen around the view finder's rectangle.
package scanviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View

/**
 * Dims the whole view and clears the set rectangle; the software layer makes that clearing show
 * through.
 */
class ViewFinderBackground(context: Context) : View(context) {
    private var viewFinderRect: Rect? = null
    private val dim = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val clear = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setViewFinderRect(rect: Rect) {
        viewFinderRect = rect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dim)
        viewFinderRect?.let { canvas.drawRect(it, clear) }
    }
}
