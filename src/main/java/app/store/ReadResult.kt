package app.store

/**
 * The state of a stored value as last read: a value, nothing yet, a failed read, or closed.
 */
sealed class ReadResult<out T>
