// Stand-in for Stripe's card widget view model coroutine (minified as k20.c_2), kind 6: it asks
// whether the account the card is set up on behalf of (the view model's g) may pick a card brand.
// With no Stripe service here the answer is no, and the view model's f says so.
package k20

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(
    @JvmField val viewModel: l50.d0_2,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.f.value = false
        return Unit
    }
}
