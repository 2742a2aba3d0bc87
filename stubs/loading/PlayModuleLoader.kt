// Stand-in for Play services' DynamiteModule.load with its version policy: there are no Play
// services modules on this device, so loading fails as it does when the module is missing.
package loading

import android.content.Context

object PlayModuleLoader {
    /** The version policy that takes the newest version found, local or remote. */
    @JvmField
    val minVersion = VersionPolicy("PREFER_HIGHEST_OR_LOCAL_VERSION")

    class VersionPolicy(@JvmField val name: String)

    /** A loaded module; payload is the module's class source, intValue its version. */
    class Loaded(@JvmField val payload: Any?, @JvmField val intValue: Int)

    class LoadingException(message: String) : Exception(message)

    @JvmStatic
    fun load(context: Context, policy: VersionPolicy): Loaded =
        throw LoadingException("No acceptable module found. Local version is 0 and remote version is 0.")
}
