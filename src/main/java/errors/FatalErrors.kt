package errors

import io.reactivex.rxjava3.exceptions.Exceptions

/**
 * Rethrows the errors that must never be swallowed (virtual machine errors and the like).
 */
object FatalErrors {
    @JvmStatic
    fun throwIfFatal(error: Throwable) {
        Exceptions.throwIfFatal(error)
    }
}
