package app.store

/** Nothing has been read yet. */
object ReadEmpty : ReadResult<Nothing>()
