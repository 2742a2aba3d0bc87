// Stand-in for Compose runtime's recomposer loop (runRecomposeAndApplyChanges): runs in a scope,
// driven by the frame clock, until the scope is cancelled.
package runtime

import kotlinx.coroutines.CoroutineScope

fun interface RecomposeLoop {
    suspend fun run(scope: CoroutineScope, clock: FrameClock)
}
