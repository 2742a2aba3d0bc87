/*
 * Shows the selected or enabled state of a list row, acting per mode on its view and on views held
 * by the row's holder. The holder must be of the type its mode expects, or the cast throws.
 */
package app.view.binding

import android.graphics.PorterDuff
import android.view.View
import app.customer.ui2.CouponViewHolder
import app.customer.ui2.TaxiOptionViewHolder
import app.recycler.ListRowHolder
import app.view.api.SwitchableView
import sn.com.senexpat.dakar.passager.R

// mode 0: card item, mode 1: coupon item, other: taxi option item
class SelectableStateHandler(
    val view: View,
    val holder: ListRowHolder,
    val mode: Int,
) : SwitchableView {

    private fun applyHighlight(show: Boolean) {}

    private fun applyDim(alpha: Boolean) {}

    @Override
    override fun setEnabled(enable: Boolean) {
        when (mode) {
            // Card rows ignore enabling.
            0 -> {}
            1 -> {
                view.isEnabled = enable
                val disabledForeground = (holder as CouponViewHolder).disabledForeground
                // A disabled coupon shows its foreground overlay; an enabled one removes it.
                disabledForeground.visibility = if (!enable) View.VISIBLE else View.GONE
            }
        }
    }

    @Override
    override fun setVisible(value: Boolean) {
        when (mode) {
            0 -> {
                view.isSelected = value
                (holder as CardViewHolder).tickView.visibility = if (value) View.VISIBLE else View.GONE
            }
            1 -> { view.isSelected = value }
            else -> {
                val option = holder as TaxiOptionViewHolder
                // Example: when selected, the name and icon take accent_positive and the tick is
                // shown; when unselected, they take technical_1 and the tick turns INVISIBLE, so
                // the row keeps its layout.
                val color = view.context.getColor(if (value) R.color.accent_positive else R.color.technical_1)
                option.nameText.setTextColor(color)
                option.iconImage.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                option.tickImage.visibility = if (value) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
