package walletscreen

import wallet.WalletActionEvent

/** The wallet screen's view: the stream of actions that the user takes on it. */
open class WalletScreen {
    @JvmField
    val actions: io.reactivex.rxjava3.subjects.PublishSubject<WalletActionEvent> =
        io.reactivex.rxjava3.subjects.PublishSubject.create()
}
