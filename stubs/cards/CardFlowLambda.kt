// Stand-in for the card SDK's launchAndCollect block (kinds 4 and 5): while the screen is started,
// each value of the card view model's co-branded-card eligibility flow reaches the card brand view
// of the multiline widget (4) or the card number field (5).
package cards

import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CardFlowLambda(
    @JvmField val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { value ->
            val eligible = value as Boolean
            when (kind) {
                4 -> (target as CardMultilineWidget).cardBrandView.setCbcEligible(eligible)
                else -> (target as CardNumberEditText).setCbcEligible(eligible)
            }
        }
    }
}
