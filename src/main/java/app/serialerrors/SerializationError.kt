package app.serialerrors

import kotlinx.serialization.SerializationException

/**
 * A class that cannot be serialized as declared.
 */
class SerializationError(message: String) : SerializationException(message)
