// Stand-in for the card SDK's small HTTP client: the address it posts to and the context its
// requests run in.
package network

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ChallengeHttpClient(
    @JvmField val url: String,
    @JvmField val workContext: CoroutineContext = Dispatchers.IO,
)
