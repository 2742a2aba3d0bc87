/*
 * Builds a rectangle background whose fill colour comes from the theme palette of the given
 * context, with optional rounded corners, and then passes it through a second StateBuilder. The
 * fill is a colour state list made from palette entries 4 and 2, and each call creates new
 * drawables.
 */
package app.ui.drawable

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import app.style.StateBuilder
import app.style.Themes

object RoundedBackgroundFactory {

    @JvmStatic
    fun createBackground(ctx: Context, cornerRadii: FloatArray?): Drawable {
        val background =
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // This builder produces the colour state list; the one at the end wraps the
                // finished drawable. The casts after buildStateResult throw if either builder
                // returns a different type.
                val colorStates = StateBuilder(0)
                val theme = Themes.provider
                // Entry 4 is added with the false flag and entry 2 without it, in this order.
                colorStates.addDrawableState(theme.of(ctx).colors().colorAt(4), false)
                colorStates.addDrawableState(theme.of(ctx).colors().colorAt(2))
                val stateList = colorStates.buildStateResult() as ColorStateList
                setColor(stateList)
                // GradientDrawable reads eight values here, an x and a y radius for each corner. A
                // null array leaves the corners square.
                if (cornerRadii != null) {
                    setCornerRadii(cornerRadii)
                }
            }
        val layers = StateBuilder(1)
        layers.addDrawableState(background)
        return layers.buildStateResult() as Drawable
    }
}
