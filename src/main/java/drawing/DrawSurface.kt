package drawing

import android.graphics.Canvas

/**
 * The surface a layer draws on: the canvas it draws into.
 */
class DrawSurface(@JvmField val canvas: Canvas)
