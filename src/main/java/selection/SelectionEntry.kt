package selection

/**
 * One chosen entry of a selection, written out by its key.
 */
class SelectionEntry(@JvmField val key: String) {
    override fun toString() = key
}
