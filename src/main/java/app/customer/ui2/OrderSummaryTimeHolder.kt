/*
 * Colors the order-summary time label and its icon together. The label is a text-appearance
 * widget, and each style change also sets the icon's tint, so both show the same color.
 */
package app.customer.ui2

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import app.form.TextAppearanceWidget
import app.theme.ThemeColors
import app.theme.ThemeDefaults
import app.widgets.TextStyle
import sn.com.senexpat.dakar.passager.R

class OrderSummaryTimeHolder(activity: CustomerOrderSummaryActivity) : TextAppearanceWidget(activity, R.id.order_summary_time_label, false) {
    /**
     * Reading summaryTimeContainerLazy.value forces that lazy at construction; the icon is searched
     * only inside that view.
     */
    val iconView: ImageView = (activity.summaryTimeContainerLazy.value as View).findViewById(R.id.order_summary_time_icon)
    /**
     * Only TextStyle.ERROR picks the theme's error color; every other style uses the default color
     * of the theme's default color state list, so different non-error styles all look the same.
     * The cast to TextView throws if the label id points to another view type.
     */
    override fun bindStyle(style: TextStyle) {
        val color =
            if (style == TextStyle.ERROR) {
                ThemeColors.of((view as TextView).context).error.color
            } else {
                ThemeDefaults.defaultConfig.colorStateList((view as TextView).context).defaultColor
            }
        view.setTextColor(color)
        iconView.imageTintList = ColorStateList.valueOf(color)
    }
}
