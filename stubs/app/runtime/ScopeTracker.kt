// Stand-in for the recorder of Compose's snapshot observer (minified as app.runtime.ScopeTracker):
// record keeps each value read in the current scope.
package app.runtime

class ScopeTracker {
    @JvmField
    val recorded = LinkedHashSet<Any?>()

    fun record(value: Any?) {
        recorded.add(value)
    }
}
