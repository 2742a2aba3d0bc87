// Stand-in for Compose's PopupPositionProvider (minified as popups.PositionProvider): where a popup
// goes, given its anchor's bounds and its own size.
package popups

import android.graphics.Rect

fun interface PositionProvider {
    /** The popup's top-left corner, packed as x in the high 32 bits and y in the low. */
    fun calculatePosition(anchorBounds: Rect, windowWidth: Int, windowHeight: Int, popupWidth: Int, popupHeight: Int): Long
}
