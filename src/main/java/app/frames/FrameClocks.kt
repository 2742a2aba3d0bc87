package app.frames

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay

/** The frame clock a coroutine waits on: one frame every 16 ms. */
object FrameClocks {
    private val DEFAULT = FrameClock()

    @JvmStatic
    fun clockOf(context: CoroutineContext): FrameClock = context[FrameClock.Key] ?: DEFAULT

    class FrameClock : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*> get() = Key

        /** Waits for the next frame and runs [onFrame] with its time in nanoseconds. */
        suspend fun <R> withFrame(onFrame: (Long) -> R): R {
            delay(16L)
            return onFrame(System.nanoTime())
        }

        companion object Key : CoroutineContext.Key<FrameClock>
    }
}
