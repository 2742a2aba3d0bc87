package app.googlepay

/**
 * The outcome of a Google Pay payment: completed, or not, with the error if any.
 */
class GooglePayResult(
    @JvmField val completed: Boolean,
    @JvmField val error: Throwable?,
)
