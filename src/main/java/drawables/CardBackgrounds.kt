@file:JvmName("CardBackgrounds")

package drawables

import android.content.Context
import android.graphics.drawable.GradientDrawable
import sn.com.senexpat.dakar.passager.R

/** The card corner radius, read from the resources on first use and kept; null until then. */
@JvmField
var cachedCornerRadius: Float? = null

/** A card's plain background: a rectangle in the technical background colour, corners rounded by the card radius. */
fun createCardBackground(context: Context): GradientDrawable {
    var radius = cachedCornerRadius
    if (radius == null) {
        radius = context.resources.getDimension(R.dimen.card_corner_radius)
        cachedCornerRadius = radius
    }
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(context.getColor(R.color.technical_background_color))
    drawable.cornerRadius = radius
    return drawable
}
