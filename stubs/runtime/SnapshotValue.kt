// Stand-in for Compose runtime's MutableState (a snapshot value) under the name runtime.SnapshotValue:
// holds one value, which readers take through getValue and writers replace.
package runtime

class SnapshotValue(@JvmField var current: Any?) : ResourceResolver {
    override fun getValue(): Any? = current

    fun setValue(value: Any?) {
        current = value
    }
}
