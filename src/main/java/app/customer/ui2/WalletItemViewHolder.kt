/*
 * Holds the views of one wallet row for the WalletItemView contract: text and icon wrappers for
 * merchant, status and balance, plus three action buttons. Each button holder takes the button id,
 * its icon id and its text id, with the row view last.
 */
package app.customer.ui2

import android.view.View
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.view.binding.TextButtonHolder
import recycler.ItemViewHolder
import sn.com.senexpat.dakar.passager.R
import styling.Backgrounds
import wallet.WalletItemView

class WalletItemViewHolder(itemView: View) : ItemViewHolder(itemView), WalletItemView {

    override val merchantLabel =
        PaymentAccountTitleView(itemView, R.id.wallet_item_merchant, 0)
    override val statusIcon = ImageViewWidget(itemView, R.id.wallet_item_status_icon, 0)
    override val statusLabel = PaymentAccountTitleView(itemView, R.id.wallet_item_status, 0)
    override val balanceLabel =
        PaymentAccountTitleView(itemView, R.id.wallet_item_balance, 0)
    override val topUpButton = TextButtonHolder(
        R.id.wallet_item_top_up,
        R.id.wallet_item_top_up_icon,
        R.id.wallet_item_top_up_text,
        itemView
    )
    override val transferButton = TextButtonHolder(
        R.id.wallet_item_transfer,
        R.id.wallet_item_transfer_icon,
        R.id.wallet_item_transfer_text,
        itemView
    )
    override val shareButton = TextButtonHolder(
        R.id.wallet_item_share,
        R.id.wallet_item_share_icon,
        R.id.wallet_item_share_text,
        itemView
    )

    /**
     * Runs after the property initializers above, because Kotlin runs them in declaration order.
     * It gives each newly built holder's row the background from Backgrounds.itemBackground.
     */
    init {
        itemView.background = Backgrounds.itemBackground(itemView.context)
    }
}
