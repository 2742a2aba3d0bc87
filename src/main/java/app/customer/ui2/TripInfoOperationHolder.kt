/*
 * A text-appearance widget for a trip-info operation title that applies its style color to a view
 * owned by its parent holder as well.
 */
package app.customer.ui2

import android.view.View
import android.widget.TextView
import com.lanviren.taxi.design.customviews.ImageViewForTextButton
import app.form.TextAppearanceWidget
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import app.widgets.TextStyle
import sn.com.senexpat.dakar.passager.R

class TripInfoOperationHolder(
    view: View,
    val parentHolder: TripInfoActionsHolder
) : TextAppearanceWidget(view, R.id.trip_info_operation_title) {
    /**
     * Only ERROR uses the theme's error color, and all other styles use the default. Reading
     * driverLazy.value builds that lazy on first use, and the cast to ImageViewForTextButton
     * throws if it yields another type.
     */
    override fun bindStyle(style: TextStyle) {
        val color =
            if (style == TextStyle.ERROR) {
                ThemeColors.of((view as TextView).context).error.color
            } else {
                ThemeDefaults.defaultConfig.colorStateList((view as TextView).context).defaultColor
            }
        view.setTextColor(color)
        (parentHolder.driverLazy.value as ImageViewForTextButton).setTint(color)
    }
}
