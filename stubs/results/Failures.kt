// Stand-in for Kotlin's Result failure helpers as compiled code reaches them: a failed Result for a
// cause, and the exception thrown when an element is not of the expected kind.
package results

object Failures {
    @JvmStatic
    fun of(cause: Throwable): Result<Nothing> = Result.failure(cause)

    /** A failed Result, as a plain value. */
    @JvmStatic
    fun create(cause: Throwable): Any = Result.failure<Any?>(cause)

    /** The error for an element that should not be there: the iterator's next one. */
    @JvmStatic
    fun fromIterator(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: " + iterator.next())
}
