package app.tasks

import passenger.notify.NotificationLifecycle

/**
 * Kind 7, the only kind built: prunes the expired cleared notifications of a notification
 * lifecycle, run every hour.
 */
class CleanupTask(private val lifecycle: NotificationLifecycle, private val kind: Int) : Runnable {
    override fun run() {
        lifecycle.pruneClearedNotifications()
    }
}
