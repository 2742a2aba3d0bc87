package app.tasks2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tracks whether the observed lifecycle is currently resumed.
 */
class ResumeTracker : DefaultLifecycleObserver {

    /**
     * Starts true, so the list counts as resumed before any lifecycle event arrives.
     */
    var resumed = true

    override fun onPause(owner: LifecycleOwner) {
        resumed= false
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed= true
    }
}
