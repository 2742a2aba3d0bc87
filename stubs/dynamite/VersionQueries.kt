// Stand-in for Play services' dynamic module version queries: no module is installed here, so
// every version is 0.
package dynamite

import android.content.Context

object VersionQueries {
    @JvmStatic
    fun queryLocalVersion(context: Context, moduleName: String?): Int = 0

    @JvmStatic
    fun queryRemoteVersion(context: Context, moduleName: String?, force: Boolean): Int = 0
}
