// Stand-in for the card SDK's API repository: the app context, the publishable key (given each
// time it is asked for) and the work context its requests run in.
package networking

import android.content.Context

class CardSdkApiRepository(
    @JvmField val context: Context,
    @JvmField val publishableKeyProvider: () -> Any?,
    @JvmField val workContext: WorkContext,
)
