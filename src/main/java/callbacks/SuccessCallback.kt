package callbacks

/**
 * Takes the result of a call that succeeded.
 */
fun interface SuccessCallback {
    fun invoke(result: Any?)
}
