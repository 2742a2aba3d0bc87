package badges

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import sn.com.senexpat.dakar.passager.R

/**
 * Backgrounds of the "new" badges shown on buttons.
 */
object BadgeUtils {
    /**
     * A fully rounded pill in the accent colour; each call makes a new drawable.
     */
    @JvmStatic
    fun badgeBackground(context: Context): Drawable {
        val background = GradientDrawable()
        background.shape = GradientDrawable.RECTANGLE
        background.cornerRadius = context.resources.getDimension(R.dimen.size_M)
        background.setColor(context.getColor(R.color.accent_negative))
        return background
    }
}
