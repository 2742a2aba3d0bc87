// Stand-in for the card SDK's CollectBankAccountLauncher: starts bank-account collection with its
// configuration.
package collect

import bankaccount.BankAccountParams
import bankaccount.CollectBankAccountConfiguration

interface CollectBankAccountLauncher {
    fun sendConfiguration(configuration: CollectBankAccountConfiguration, params: BankAccountParams?)
}
