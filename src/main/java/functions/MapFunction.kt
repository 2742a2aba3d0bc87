package functions

/**
 * Maps one value to another.
 */
fun interface MapFunction : java.util.function.Function<Any?, Any?> {
    override fun apply(item: Any?): Any?
}
