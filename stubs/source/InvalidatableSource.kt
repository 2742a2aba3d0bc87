// Stand-in for the paging library's data source: once invalidated it is spent, and its
// invalidation callbacks run once.
package source

open class InvalidatableSource {
    @Volatile
    var isInvalid: Boolean = false
        private set
    private val callbacks = ArrayList<() -> Unit>()

    fun addInvalidatedCallback(callback: () -> Unit) {
        synchronized(callbacks) { callbacks.add(callback) }
    }

    open fun invalidate() {
        if (isInvalid) return
        isInvalid = true
        val toRun = synchronized(callbacks) { ArrayList(callbacks) }
        toRun.forEach { it() }
    }
}
