// Stand-in for the events SDK's entry point: the application context it was initialized with, as
// the SDK's state keeps it.
package sdk

import android.content.Context

object Sdk {
    @JvmStatic
    fun context(): Context = checkNotNull(SdkState.getContext()) { "The SDK has not been initialized" }
}
