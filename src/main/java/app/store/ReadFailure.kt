package app.store

/** The last read failed with [cause]. */
class ReadFailure(@JvmField val cause: Throwable) : ReadResult<Nothing>()
