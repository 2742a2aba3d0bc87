/*
 * Builds one part of the top-up by card screen per invoke, chosen by mode: 0 the title, 1 the card
 * icon, 2 a TextButtonHolder, 3 the custom amount field, 4 the continue button, and any other
 * value the fee hint.
 */
package app.view.binding

import android.text.InputFilter
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.form.RegexInputFilter
import app.form.TextChangeWatcher
import app.form.TextFieldBinding
import app.form.TextViewWidget
import app.textfield.TextFieldBase
import com.lanviren.taxi.android.presentation.view.TopUpActivity
import com.lanviren.taxi.design.customviews.textfield.ContextTextField
import sn.com.senexpat.dakar.passager.R
import ui.layout.DispatchingLambda

internal class TopUpFactory(
    val activity: TopUpActivity,
    val mode: Int,
) : Function0<Any> {

    @Override
    override operator fun invoke(): Any = when (mode) {
        0 -> {
            PaymentAccountTitleView(activity, R.id.top_up_by_card_title)
        }
        1 -> {
            ImageViewWidget(activity, R.id.top_up_by_card_choose_card_icon)
        }
        2 -> {
            TextButtonHolder(activity, 1)
        }
        3 -> {
            // The amount field is wired before being returned. Its binding gets updating set, the
            // field's filters are replaced by a single RegexInputFilter, and a DispatchingLambda
            // carrying a TextChangeWatcher is subscribed to its text updates.
            val binding = TextFieldBinding(activity, R.id.top_up_by_card_custom_amount)
            binding.updating = true
            val filter = RegexInputFilter(binding, 1)
            val consumer = TextChangeWatcher(binding, 0)
            val view: TextFieldBase = binding.view as ContextTextField
            view.filters = arrayOf<InputFilter>(filter)
            val watcher = view.editTextUpdates
            val dispatcher = DispatchingLambda(4, consumer, view)
            watcher.subscribe(dispatcher)
            binding
        }
        4 -> {
            TextViewWidget(activity, R.id.top_up_by_card_continue_button)
        }
        else -> {
            PaymentAccountTitleView(activity, R.id.top_up_by_card_fee_hint)
        }
    }
}
