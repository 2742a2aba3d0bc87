package drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import sn.com.senexpat.dakar.passager.R

/**
 * Row backgrounds: transparent at rest, the ripple colour while pressed or selected.
 */
object DrawableUtils {

    @JvmStatic
    fun selectableBackground(context: Context): StateListDrawable {
        val highlight = context.getColor(R.color.ripple_black)
        return StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(highlight))
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(highlight))
            addState(intArrayOf(), ColorDrawable(Color.TRANSPARENT))
        }
    }

    @JvmStatic
    fun cellBackground(context: Context): StateListDrawable = selectableBackground(context)
}
