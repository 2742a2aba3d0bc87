package app.gestures

import app.dispatch.InputHandler
import app.dispatch.InputSource
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/** Input loops: each event of a source to its handler, while the coroutine lives. */
object InputLoops {
    @JvmStatic
    suspend fun runLoop(source: InputSource, handler: InputHandler) {
        while (coroutineContext.isActive) {
            handler.handle(source.next())
        }
    }
}
