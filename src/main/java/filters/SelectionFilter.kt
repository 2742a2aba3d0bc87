package filters

/** Holds the current selection, so that only values differing from it pass on. */
class SelectionFilter {
    @JvmField
    var current: Any? = null
}
