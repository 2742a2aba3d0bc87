// Stand-in for the notification a snapshot state observer runs on its executor (minified as r2.r_2):
// kind 0 hands the observer's drained changes to its onChanged and clears them.
package r2

class r_2(@JvmField val observer: t_2, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        val changes = synchronized(observer.changed) {
            val copy = LinkedHashSet(observer.changed)
            observer.changed.clear()
            copy
        }
        if (changes.isNotEmpty()) {
            observer.onChanged?.invoke(changes)
        }
    }
}
