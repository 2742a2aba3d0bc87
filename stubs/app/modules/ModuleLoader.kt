// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the versions of a module
// found locally and remotely (0 when none).
package app.modules

import android.content.Context

interface ModuleLoader {
    fun getLocalVersion(context: Context, name: String): Int

    fun getRemoteVersion(context: Context, name: String, forceStaging: Boolean): Int
}
