// Stand-in for Compose's ScopeUpdateScope: the restart scope the end
// of a group hands back; onUpdate is the block that composes the group again.
package runtime

class GroupRestartScope {
    @JvmField
    var onUpdate: Any? = null
}
