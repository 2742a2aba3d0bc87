package functions

/**
 * Maps one value to another.
 */
fun interface MapFunction {
    fun apply(item: Any?): Any?
}
