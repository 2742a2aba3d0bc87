package icons

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import drawables.PlaceIconKind
import sn.com.senexpat.dakar.passager.R

/** The icons the trip's places are marked with: a dot, in the pickup's or the destination's colour. */
object IconDrawables {
    /** The icon of that end of the trip, as wide and high as the given dimension. */
    @JvmStatic
    fun iconDrawable(kind: PlaceIconKind, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val color = when (kind) {
            PlaceIconKind.PICKUP -> R.color.primary_3
            PlaceIconKind.DESTINATION -> R.color.secondary_3
        }
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(context.resources.getColor(color, context.theme))
            setSize(size, size)
        }
    }
}
