// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult: the versions seen and
// the choice (-1 local, 1 remote, 0 none).
package app.modules

class ModuleResult {
    @JvmField
    var localVersion: Int = 0

    @JvmField
    var remoteVersion: Int = 0

    @JvmField
    var selection: Int = 0
}
