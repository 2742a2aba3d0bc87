// Stand-in for the card SDK's exception mapping (StripeException.create): a failure as the payment
// exception handed back to the caller; an Exception stays itself, anything else is wrapped.
package errors

object ExceptionMapper {
    @JvmStatic
    fun toPaymentException(error: Throwable): Exception =
        error as? Exception ?: RuntimeException(error.message, error)
}
