/*
 * Controls the empty state of the saved-cards screen. Enabling and showing go to a BaseViewHolder
 * over the placeholder, while setValue writes to a separate TextView found when built.
 */
package app.view.binding

import android.widget.TextView
import app.form.BaseViewHolder
import app.view.api.SwitchableView
import app.view.api.ValueView
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import sn.com.senexpat.dakar.passager.R

internal class CreditCardsEmptyPlaceholder(activity: CreditCardsActivity) : ValueView, SwitchableView {

    val placeholder: BaseViewHolder
    val textView: TextView

    init {
        placeholder = BaseViewHolder(activity, R.id.cards_empty_placeholder)
        textView = activity.findViewById(R.id.cards_empty_placeholder_text)
    }

    @Override
    override fun setEnabled(enable: Boolean) {
        placeholder.setEnabled(enable)
    }

    @Override
    override fun setValue(value: Any?) {
        // Null clears the text; a value that is not a String makes the cast throw.
        textView.text = value as String?
    }

    @Override
    override fun setVisible(value: Boolean) {
        placeholder.setVisible(value)
    }
}
