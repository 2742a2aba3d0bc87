package topupflow

import accounts.AddedAccount
import app.api.PaymentMethod
import app.model.EntityId
import balance.BalanceHolder
import topup.AccountRegistrar
import topup.TopUpAmount
import java.util.Optional

/**
 * The top-up repository: the gateways of each payment method and the calls that top a balance
 * up. The steps of a top-up pipeline (TopUpStep, AccountStep, TopUpResultStep, GooglePayStep)
 * hand on to it.
 */
interface TopUps {
    val googlePay: Any?
    val goPay: Any?
    val zainCash: Any?
    val dana: Any?

    /** Tops [accountId] up by card, adding the card through [registrar]. */
    fun startTopUp(accountId: EntityId, registrar: AccountRegistrar, amount: TopUpAmount): z60.s_2<Any?>

    /** Tops [accountId] up from the user's wallet. */
    fun startWalletTopUp(accountId: EntityId, registrar: AccountRegistrar, amount: TopUpAmount): z60.s_2<Any?>

    /** Emits [account] once the user has confirmed it with the [type]'s provider. */
    fun confirmAccount(type: PaymentMethod, account: AddedAccount): z60.s_2<Any?>

    /** Tops [accountId] up by [amount], paid by [type] from [account]; emits the result. */
    fun topUp(type: PaymentMethod, accountId: EntityId, account: Any?, amount: TopUpAmount): z60.s_2<Any?>

    /** Readies a Google Pay top-up of [balance], paid with the saved [card] if present. */
    fun prepareGooglePay(accountId: EntityId, balance: BalanceHolder, amount: TopUpAmount, card: Optional<*>): z60.s_2<Any?>

    /** Pays the [prepared] Google Pay top-up; emits the result. */
    fun payByGooglePay(accountId: EntityId, balance: BalanceHolder, amount: TopUpAmount, cardId: String?, prepared: Any?): z60.s_2<Any?>
}
