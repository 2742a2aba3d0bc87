package selectors

/**
 * Something that keeps one chosen value: [select] chooses it, null chooses none.
 */
fun interface Selector {
    fun select(value: Any?)
}
