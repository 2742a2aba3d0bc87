package selectors

/**
 * Something that keeps one chosen value: [select] chooses it, null chooses none.
 */
fun interface Selector {
    fun select(value: Any?)

    companion object {
        /** The selector of a kind as a mapper of a pair: kind 4 takes its first value, kind 5 its second. */
        operator fun invoke(kind: Int): java.util.function.Function<Any?, Any?> =
            java.util.function.Function { value ->
                val pair = value as app.pair.Pair
                if (kind == 4) pair.first else pair.second
            }
    }
}
