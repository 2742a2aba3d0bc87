package callbacks

/**
 * Told how a future ended: with its value, or with the failure.
 */
interface FutureListener {
    fun onSuccess(p0: Any?)

    fun onFailure(p0: Throwable)
}
