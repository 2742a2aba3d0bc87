package app.store

/** The store is closed; reading it again throws [cause]. */
class ReadClosed(@JvmField val cause: Throwable) : ReadResult<Nothing>()
