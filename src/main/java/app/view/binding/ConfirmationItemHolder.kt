/*
 * Keeps one row of the top-up confirmation list. It holds the two title views found by the item
 * name and item value ids, and both lookups run once, when the holder is built.
 */
package app.view.binding

import android.view.View
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import app.view.api.HolderCallbacks
import sn.com.senexpat.dakar.passager.R

internal class ConfirmationItemHolder(itemView: View) : ListRowHolder(itemView), HolderCallbacks, confirmation.ConfirmationHolder {

    @JvmField val nameView: PaymentAccountTitleView
    @JvmField val valueView: PaymentAccountTitleView

    init {
        nameView = PaymentAccountTitleView(itemView, R.id.wallet_top_up_by_card_confirmation_item_name)
        valueView = PaymentAccountTitleView(itemView, R.id.wallet_top_up_by_card_confirmation_item_value)
    }
}
