// Stand-in for the checkout SDK's account data (named account.AccountData): the account's payment
// configuration, with its settings (the payment provider), while one is known.
package account

import paymentmodel.PaymentProvider

class AccountData(@JvmField val paymentConfig: PaymentConfig?) {
    class PaymentConfig(@JvmField val settings: Settings?)

    class Settings(@JvmField val provider: PaymentProvider?)
}
