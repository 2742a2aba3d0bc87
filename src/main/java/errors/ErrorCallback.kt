package errors

/**
 * Told of an error.
 */
fun interface ErrorCallback {
    fun invoke(error: Throwable)
}
