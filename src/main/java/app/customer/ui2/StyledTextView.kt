/*
 * Colors a text view by text style: Headline takes the theme's headline color and every other
 * style takes the regular color. Both colors are resolved from the view's context on each
 * bindStyle call, and the view must be a TextView or the cast throws.
 */
package app.customer.ui2

import android.app.Activity
import android.widget.TextView
import app.form.TextAppearanceWidget
import app.widgets.TextStyle
import app.theme.ThemeColors

class StyledTextView(
    activity: Activity, id: Int,
    variant: Int
) : TextAppearanceWidget(activity, id, variant) {

    override fun bindStyle(style: TextStyle) {
        val v = view as TextView
        when (style) {
            TextStyle.Headline -> {
                v.setTextColor(
                    ThemeColors.provider.resolve(view.context).headline.color
                )
            }
            else -> {
                v.setTextColor(
                    ThemeColors.provider.resolve(view.context).regular.color
                )
            }
        }
    }
}
