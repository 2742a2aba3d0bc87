/*
 * Suspends the caller until a lifecycle is resumed, through an observer that removes itself after
 * the first ON_RESUME.
 */
package resume

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Returns once [lifecycle] is resumed: at once when it already is, otherwise at its next
 * ON_RESUME.
 */
suspend fun awaitResumed(lifecycle: Lifecycle) {
    // Already resumed: return without suspending or adding any observer.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    suspendCancellableCoroutine { continuation ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Removing itself before resuming keeps a later ON_RESUME from resuming the
                    // same continuation twice.
                    lifecycle.removeObserver(this)
                    continuation.resume(Unit)
                }
            }
        }
        lifecycle.addObserver(observer)
        // If the waiting coroutine is cancelled, the observer is removed so it does not stay on
        // the lifecycle.
        continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
    }
}
