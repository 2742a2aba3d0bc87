package wallet

import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.view.binding.TextButtonHolder

/**
 * A wallet row's views: merchant, status icon and label, balance, and the top-up, transfer and
 * share buttons.
 */
interface WalletItemView : ui.card.PaymentFlowFunction, adapter.Holder {
    val merchantLabel: PaymentAccountTitleView
    val statusIcon: ImageViewWidget
    val statusLabel: PaymentAccountTitleView
    val balanceLabel: PaymentAccountTitleView
    val topUpButton: TextButtonHolder
    val transferButton: TextButtonHolder
    val shareButton: TextButtonHolder
}
