package app.dispatch

/** What an input loop hands each event to. */
fun interface InputHandler {
    suspend fun handle(event: Any?)
}
