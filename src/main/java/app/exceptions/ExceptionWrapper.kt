package app.exceptions

/** An error reported as the app's own exception, keeping the error it wraps as its cause. */
class ExceptionWrapper(cause: Throwable) : Exception(cause.message, cause) {
    companion object {
        /** [error] as the app's exception: itself when it already is one, else wrapped. */
        @JvmStatic
        fun wrap(error: Throwable): ExceptionWrapper = error as? ExceptionWrapper ?: ExceptionWrapper(error)
    }
}
