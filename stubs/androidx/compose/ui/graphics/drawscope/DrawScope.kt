// Stand-in for Compose's DrawScope: where draw modifiers draw, on an android Canvas.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas
import app.layout.LayoutDirection

interface DrawScope {
    val canvas: Canvas
    val layoutDirection: LayoutDirection
}
