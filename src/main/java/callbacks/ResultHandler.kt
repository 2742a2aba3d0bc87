package callbacks

/**
 * Takes the result of a call that succeeded.
 */
fun interface ResultHandler {
    fun invoke(result: Any?)
}
