/*
 * Builds one part of the saved-cards screen per invoke, picked by mode: 0 gives the title, 1 the
 * swipeable card list, and any other value the empty placeholder. Each call makes a new object.
 */
package app.view.binding

import app.form.PaymentAccountTitleView
import app.swipe.ViewTypeItem
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.android.presentation.view.CreditCardsActivity
import sn.com.senexpat.dakar.passager.R

internal class CreditCardsFactory(
    val activity: CreditCardsActivity,
    val mode: Int,
) : Function0<Any> {

    @Override
    override operator fun invoke(): Any = when (mode) {
        0 -> {
            PaymentAccountTitleView(activity, R.id.cards_title)
        }
        1 -> {
            val a1 = CardViewHolderCreator
            // Rows are inflated from card_item and wrapped by CardViewHolderCreator, with the
            // remove background drawn behind a swiped row.
            ViewSwipeList(
                parent = activity,
                layoutId = R.id.cards_recycler,
                itemType = ViewTypeItem(
                layoutId = R.layout.card_item,
                swipeBackgroundId = R.drawable.item_swipe_remove_background,
                creator = a1
                    ),
                editable = true,
            )
        }
        else -> {
            CreditCardsEmptyPlaceholder(activity)
        }
    }
}
