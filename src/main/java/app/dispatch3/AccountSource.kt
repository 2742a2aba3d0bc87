package app.dispatch3

import android.content.Context
import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext

/**
 * Where the SDK's app info is kept: the app's preferences, the app's version, and the context its
 * reads and writes run on.
 */
class AccountSource(
    @JvmField val context: Context,
    @JvmField val appVersion: Int,
    @JvmField val workContext: CoroutineContext,
) {
    fun preferences(): SharedPreferences =
        context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
}
