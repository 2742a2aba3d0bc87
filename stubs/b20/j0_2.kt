// Stand-in for the card widgets' coroutine (minified as b20.j0_2) that, while the owner is started,
// collects the view model's co-brand eligibility flow into the card number field.
package b20

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class j0_2(
    @JvmField val owner: LifecycleOwner,
    @JvmField val flow: Any?,
    completion: Continuation<*>?,
    @JvmField val widget: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                (flow as Flow<*>).collect { eligible -> field().setCbcEligible(eligible as Boolean) }
            }
        }).startCoroutineUninterceptedOrReturn(completion)

    private fun field(): CardNumberEditText =
        if (widget is CardMultilineWidget) widget.cardNumberEditText else widget as CardNumberEditText
}
