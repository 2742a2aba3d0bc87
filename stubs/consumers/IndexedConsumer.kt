// Stand-in for an SDK's consumer of a finished step (named consumers.IndexedConsumer): keeps the
// values it is given (kind 20: the synced store).
package consumers

class IndexedConsumer(@JvmField val kind: Int) {
    @JvmField
    val values = ArrayList<Any?>()

    fun accept(value: Any?) {
        values.add(value)
    }
}
