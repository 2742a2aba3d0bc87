package googlepay

import io.reactivex.rxjava3.core.Flowable

/**
 * The Google Pay tokens of the user's accounts, as the wallet client given gives them. No Google
 * Pay service answers here, so the accounts hold no token.
 */
class GooglePayRepository(@JvmField val client: Any?) {
    /** The tokens of the accounts, as one list each time they change; here the one empty list. */
    fun loadTokens(accountIds: List<*>): z60.e_2<List<Any?>> = z60.e_2.of(Flowable.just(emptyList<Any?>()))
}
