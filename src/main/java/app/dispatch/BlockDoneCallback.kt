package app.dispatch

/** Runs once a live-data block is done. */
fun interface BlockDoneCallback {
    fun invoke()
}
