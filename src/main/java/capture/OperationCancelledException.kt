package capture

/**
 * The operation was cancelled before it finished.
 */
class OperationCancelledException(message: String?) : Exception(message)
