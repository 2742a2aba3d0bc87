package app.dispatch

/** Where an input loop takes its next event from. */
fun interface InputSource {
    suspend fun next(): Any?
}
