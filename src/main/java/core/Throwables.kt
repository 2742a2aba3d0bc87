package core

/**
 * Helpers for errors.
 */
object Throwables {
    /** Records [suppressed] on [error], unless they are the same. */
    @JvmStatic
    fun suppress(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }
}
