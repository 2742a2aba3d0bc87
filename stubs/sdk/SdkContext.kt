// Stand-in for an events SDK's context holder (FacebookSdk.getApplicationContext): the
// application context it was initialised with.
package sdk

import android.content.Context

object SdkContext {
    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        applicationContext = context.applicationContext
    }

    /** The application context; the SDK must have been initialised first. */
    @JvmStatic
    fun getApplicationContext(): Context =
        applicationContext ?: throw IllegalStateException("The SDK has not been initialized, make sure to call initialize() first.")
}
