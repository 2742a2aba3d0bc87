package mobilemoney

import accounts.AddedAccount
import api.AddedAccountAnswer

/**
 * Maps the answer to adding a mobile-money account, with the mapping of each provider.
 */
class AddedAccountMapper(
    @JvmField val mtn: Mapping,
    @JvmField val mpesa: Mapping,
    @JvmField val orange: Mapping,
) {
    fun interface Mapping {
        fun map(answer: AddedAccountAnswer): AddedAccount
    }
}
