package options

import android.widget.ImageView
import android.widget.TextView
import app.form.PaymentAccountTitleView
import app.view.binding.SelectableStateHandler

/**
 * A taxi option's row: its name, icon and tick views, the name's label and its selected state.
 */
interface TaxiOptionItemView {
    val nameText: TextView
    val iconImage: ImageView
    val tickImage: ImageView
    val nameLabel: PaymentAccountTitleView

    /** Shows the row's selected state. */
    val selectable: SelectableStateHandler
}
