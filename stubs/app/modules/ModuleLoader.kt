// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the versions of a module
// found locally and remotely (0 when none).
package app.modules

import android.content.Context

interface ModuleLoader {
    fun getInstalledVersion(context: Context, moduleName: String?): Int

    fun isModuleAvailable(context: Context, moduleName: String?, force: Boolean): Int

    fun getLocalVersion(context: Context, name: String): Int = getInstalledVersion(context, name)

    fun getRemoteVersion(context: Context, name: String, forceStaging: Boolean): Int =
        isModuleAvailable(context, name, forceStaging)
}
