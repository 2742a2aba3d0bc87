package app.payment2

import android.content.Context

/** Collects what the payment web view is told about the app it runs in. */
class DebugInfoCollector(@JvmField val context: Context) {
    companion object {
        /** The app's package name and the path of its code. */
        @JvmStatic
        fun collect(packageName: String, packageCodePath: String): List<String> = listOf(packageName, packageCodePath)
    }
}
