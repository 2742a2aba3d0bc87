/*
 * Carries an optional drawable with the pixel size to render it at.
 */
package app.form

import android.graphics.drawable.Drawable

data class IconDescription(
    val drawable: Drawable?,
    val width: Int,
    val height: Int,
)
