/*
 * As an application's activity lifecycle callbacks, it turns each of the seven overridden events
 * into one log line and hands it to the logger. The line is the activity's simple class name, then
 * the event word. It keeps no state of its own, so the events may arrive in any order.
 */
package app.callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.LifecycleLogger

/**
 * Logs each activity's lifecycle through [logger].
 */
class LifecycleCallbacks(@JvmField val logger: LifecycleLogger) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")

    override fun onActivityStarted(activity: Activity) = log(activity, "started")

    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = log(activity, "paused")

    override fun onActivityStopped(activity: Activity) = log(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = log(activity, "saving state")

    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")

    private fun log(activity: Activity, event: String) {
        // For example, pausing an activity of class MainActivity logs "MainActivity paused".
        logger.log("${activity.javaClass.simpleName} $event")
    }
}
