// Stand-in for Stripe's card widget view model (minified as l50.d0_2): d is the context its work runs in,
// f the stream of whether the card may pick a brand, g the account the card is set up on behalf of.
package l50

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class d0_2(@JvmField val d: CoroutineContext = Dispatchers.IO) : ViewModel() {
    @JvmField
    val f = MutableStateFlow(false)

    @JvmField
    var g: String? = null
}
