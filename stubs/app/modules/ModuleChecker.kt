// Stand-in for Play services' DynamiteModule.VersionPolicy: picks the local or the remote version
// of a module.
package app.modules

import android.content.Context

interface ModuleChecker {
    fun check(context: Context, name: String, load: ModuleLoader): ModuleResult
}
