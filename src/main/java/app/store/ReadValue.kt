package app.store

/** The value read. */
class ReadValue<T>(@JvmField val value: T) : ReadResult<T>()
