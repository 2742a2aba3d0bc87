// Stand-in for the card SDK's bank-account collection contract arguments: the configuration and the
// parameters the screen is started with.
package collect

import bankaccount.BankAccountParams
import bankaccount.CollectBankAccountConfiguration

class LaunchArgs(
    @JvmField val configuration: CollectBankAccountConfiguration,
    @JvmField val params: BankAccountParams?,
)
