// Stand-in for a holder of open resource entries (minified as scopes.ScopeHolder): each entry is
// released when the holder closes.
package scopes

class ScopeHolder {
    fun interface Entry {
        fun release()
    }

    @JvmField
    var openEntries: MutableMap<Any, Entry>? = null
}
