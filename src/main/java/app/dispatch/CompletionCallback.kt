package app.dispatch

/** Runs once a live-data block is done. */
fun interface CompletionCallback {
    fun invoke()
}
