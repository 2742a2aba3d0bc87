package app.icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.ui.drawable.RouteIcon
import sn.com.senexpat.dakar.passager.R

/**
 * Draws the route icons: a round dot in the route colour, filled for the pickup and a ring for the
 * destination, sized by a dimension resource.
 */
object IconFactory {
    @JvmStatic
    fun iconDrawable(icon: RouteIcon, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val color = context.getColor(R.color.color_maps_route)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setSize(size, size)
        when (icon) {
            RouteIcon.PICKUP -> drawable.setColor(color)
            RouteIcon.DESTINATION -> drawable.setStroke(maxOf(1, size / 4), color)
        }
        drawable.setBounds(0, 0, size, size)
        return drawable
    }
}
