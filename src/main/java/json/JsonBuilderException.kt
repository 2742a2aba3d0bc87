package json

/**
 * A value that the JSON builder could not take.
 */
class JsonBuilderException(cause: Throwable) : Exception(cause)
