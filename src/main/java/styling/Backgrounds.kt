package styling

import android.content.Context
import android.graphics.drawable.StateListDrawable
import drawable.DrawableUtils

/**
 * Backgrounds of list rows.
 */
object Backgrounds {
    /** A list item's background: transparent at rest, the ripple colour while pressed or selected. */
    @JvmStatic
    fun itemBackground(context: Context): StateListDrawable = DrawableUtils.itemBackground(context)
}
