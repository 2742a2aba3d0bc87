/*
 * Holds the widgets of one service row in a list. These are the name, the cost with a
 * struck-through old price, an image and a progress placeholder, plus a discount badge. Some
 * widgets are styled in code as they are created: the container gets a selectable background with
 * a fade-out, the old price gets a strike-through, and the badge gets an accent-coloured rectangle
 * with one square corner.
 */
package app.customer.ui2

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import app.view.binding.StrikeTextField
import drawable.DrawableUtils
import ui.indicator.CostField
import app.recycler.ListRowHolder
import app.form2.ListRow
import sn.com.senexpat.dakar.passager.R
import app.theme.ThemeColors
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView

class ServiceItemViewHolder(v: View) : ListRowHolder(v), ListRow {
    val container = ProgressPlaceholderHolder(v, R.id.service_item_container, 1).apply {
        val background = DrawableUtils.selectableBackground(v.context)
        // Pressing or selecting takes effect at once because the enter fade is 0. Releasing fades
        // back over 200 ms.
        background.setExitFadeDuration(200)
        background.setEnterFadeDuration(0)
        view.background = background
    }
    val name = PaymentAccountTitleView(v, R.id.service_item_name, 0)
    val cost = CostField(v, R.id.service_item_cost, 5)
    val costStrikethrough = StrikeTextField(v, R.id.service_item_cost_strikethrough, 2).apply {
        val textView = view as TextView
        // ORs in the strike-through flag, so flags already set on the paint are kept.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
    val costImage = ImageViewWidget(v, R.id.service_item_cost_image, 0)
    val costProgress = ProgressPlaceholderHolder(v, R.id.service_item_cost_progress, 0)
    val image = ImageViewWidget(v, R.id.service_item_image, 0)
    val discount = StrikeTextField(v, R.id.service_item_discount, 1).apply {
        val label = view as TextView
        val c = label.context
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // The badge colour comes from the theme's accent for this view's context.
        drawable.setColor(ThemeColors.lock.forContext(c).accent.main)
        val topStart = c.resources.getDimension(R.dimen.button_corner_radius)
        val topEnd = c.resources.getDimension(R.dimen.button_corner_radius)
        val bottomEnd = c.resources.getDimension(R.dimen.button_corner_radius)
        // Square bottom-start corner, mirrored for right-to-left layouts
        drawable.cornerRadii = when {
            // cornerRadii takes x and y pairs for top-left, top-right, bottom-right and
            // bottom-left. In RTL layouts, bottom-start is the bottom-right corner, so its pair
            // becomes 0 and the others swap sides. All three non-zero radii read the same
            // dimension.
            c.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL -> floatArrayOf(
                topEnd, topEnd, topStart, topStart,
                0f, 0f, bottomEnd, bottomEnd
            )
            else -> floatArrayOf(
                topStart, topStart, topEnd, topEnd,
                bottomEnd, bottomEnd, 0f, 0f
            )
        }
        label.background = drawable
    }
}
