/*
 * A text row whose color follows its bound style: ERROR uses the negative accent color, and every
 * other style uses a color from the locked theme's technical palette.
 */
package app.customer.ui2

import android.app.Activity
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.theme.ThemeColors
import app.widgets.TextStyle
import sn.com.senexpat.dakar.passager.R

class StyledTextRow(
    activity: Activity,
    viewId: Int,
    styleAttrId: Int,
) : TextAppearanceWidget(activity, viewId, styleAttrId) {

    override fun bindStyle(style: TextStyle) {
        (widget as TextView).setTextColor(
            when (style) {
                TextStyle.ERROR -> widget.context.getColor(R.color.accent_negative)
                else -> ThemeColors.lock(widget.context).colors.technicalPalette(5)
            }
        )
    }

}
