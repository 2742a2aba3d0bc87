/*
 * Builds one part of the top-up confirmation screen per invoke, picked by mode: 0 the you-get
 * hint, 1 the top-up amount, 2 the confirm button, and any other value the details list. Each call
 * makes a new object.
 */
package app.view.binding

import app.form.ButtonWidget
import app.form.PaymentAccountTitleView
import app.tasks.MultiHolder
import app.tasks2.RecyclerListScreen
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity
import sn.com.senexpat.dakar.passager.R
import ui.decor.DividerItemDecoration

internal class TopUpConfirmationFactory(
    val activity: TopUpConfirmationActivity,
    val mode: Int,
) : Function0<Any> {

    @Override
    override operator fun invoke(): Any = when (mode) {
        0 -> {
            PaymentAccountTitleView(activity, R.id.wallet_top_up_by_card_confirmation_you_get_hint)
        }
        1 -> {
            PaymentAccountTitleView(activity, R.id.wallet_top_up_by_card_confirmation_top_up_amount)
        }
        2 -> {
            ButtonWidget(activity, R.id.wallet_top_up_by_card_confirmation_confirm_button)
        }
        else -> {
            val a1 = ConfirmationItemHolderCreator
            // The details list inflates wallet_top_up_by_card_confirmation_item rows, wraps each
            // with ConfirmationItemHolderCreator, and separates them with a divider decoration.
            RecyclerListScreen(
                activity,
                R.id.wallet_top_up_by_card_confirmation_top_up_details,
                MultiHolder(
                R.layout.wallet_top_up_by_card_confirmation_item,
                14,
                a1
                    ),
                decor = DividerItemDecoration(activity, null, null),
            )
        }
    }
}
