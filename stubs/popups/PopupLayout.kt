// Stand-in for Compose's PopupLayout (minified as popups.PopupLayout): a popup window's content view,
// placed by its position provider over its anchor.
package popups

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout

open class PopupLayout(context: Context) : FrameLayout(context) {
    @JvmField
    var positionProvider: PositionProvider? = null

    @JvmField
    var anchorBounds: Rect = Rect()

    @JvmField
    var position: Long = 0L

    fun setPositionProvider(provider: PositionProvider) {
        positionProvider = provider
    }

    /** Works the popup's position out again from the anchor's bounds and the popup's size. */
    fun updatePosition() {
        val provider = positionProvider ?: return
        val window = rootView
        position = provider.calculatePosition(anchorBounds, window.width, window.height, measuredWidth, measuredHeight)
        x = (position shr 32).toInt().toFloat()
        y = (position and 0xFFFFFFFFL).toInt().toFloat()
    }
}
