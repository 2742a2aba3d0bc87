// Stand-in for the checkout SDK's payment config calculator (named
// paymentcalc.PaymentConfigCalculator): from the global data and the payment options, the result
// with the payment account to charge (the first option's, if any).
package paymentcalc

import globals.GlobalData

class PaymentConfigCalculator {
    class Result(@JvmField val paymentAccount: Any?)

    fun calculate(globalData: GlobalData, options: List<*>): Result = Result(options.firstOrNull())
}
