package options

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.view.binding.SelectableStateHandler

/**
 * A taxi option's row: its name, icon and tick views, the name's label and its selected state. As
 * a label of the screen it is the option's name: its text, and whether the name is shown.
 */
interface TaxiOptionItemView : widgets.LabelView {
    val nameText: TextView
    val iconImage: ImageView
    val tickImage: ImageView
    val nameLabel: PaymentAccountTitleView

    /** Shows the row's selected state. */
    val selectable: SelectableStateHandler

    override fun setText(text: CharSequence?) {
        nameText.text = text
    }

    override fun setVisible(visible: Boolean) {
        nameText.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
