package errors

/**
 * An error to report, with the name it is reported under.
 */
class ReportableException(
    @JvmField val analyticsValue: String,
    cause: Throwable,
) : Exception(cause.message, cause)
