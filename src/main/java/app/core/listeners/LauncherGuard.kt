/*
 * Guards the lifecycle of the passenger launcher activity. On construction it starts a fresh copy
 * of the activity in a new task unless the current intent has exactly ACTION_MAIN and the single
 * CATEGORY_LAUNCHER category. onStart makes the activity the platform manager's current activity,
 * and onStop stops the screen controller. onResume looks for a live ChildController callback; if
 * there is none and the device is in lock task mode, it swaps in a new screen controller, and
 * otherwise it logs an error. onFrame starts a SecurityProviderTask whose listener wraps this
 * guard.
 */
package app.core.listeners

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log

import com.lanviren.taxi.android.application.AndroidChildPlatformManager
import com.lanviren.taxi.customer.view.PassengerLauncherActivity

import app.controllers.ChildController
import app.navigation.TransitionType
import app.launch.ProviderInstallListener
import app.security.SecurityProvider
import app.security.SecurityProviderTask
import tb.Assert

class LauncherGuard(val activity: PassengerLauncherActivity) : Listener {
    init {
        val intentCategories = activity.intent.categories
        // A launch counts as wrong when the action differs, there is no category set, or there is
        // any extra category, for example a VIEW intent opened from a link.
        if (!(
                    Intent.ACTION_MAIN == activity.intent.action && intentCategories != null
                            && intentCategories.size == 1 && intentCategories.contains(Intent.CATEGORY_LAUNCHER)
                    )
        ) {
            val message = activity.javaClass.toString() + " is standard activity but with single task launch mode behavior. " + "Start the activity only with ACTION_MAIN action and category CATEGORY_LAUNCHER. " + "Restarting activity..."
            Log.w(activity.toString(), message)
            activity.setTransitionType(TransitionType.DEFAULT_SYSTEM)
            val intent = Intent(activity.applicationContext, activity.javaClass)
            intent.action = Intent.ACTION_MAIN
            // NEW_TASK is required because the start goes through the application context.
            // CLEAR_TASK removes the existing task so the restarted launcher runs alone.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // The data URI and extras are copied over, so the restarted launcher still receives
            // what the wrong launch carried.
            intent.data = activity.intent.data
            val extras = activity.intent.extras
            if (extras != null) intent.putExtras(extras)
            activity.applicationContext.startActivity(intent)
        }
    }

    override fun onStop() {
        activity.screenController.stop()
    }

    override fun onStart() {
        // An activity that is finishing is never registered as the platform manager's current
        // activity.
        if (activity.isFinishing) return
        val screenController = activity.screenController
        val platformController = (screenController.component.platformManager as AndroidChildPlatformManager)
        platformController.currentActivity = activity
    }

    override fun onResume() {
        val controller = activity
        val screenController = controller.screenController
        val callback = screenController.getCallback()
        // A missing callback, or a ChildController that has already finished, means there is no
        // live screen. A finishing activity is left alone.
        if (!callback.isPresent || (callback.get() as ChildController).isFinished) {
            if (!controller.isFinishing) {
                val systemService = controller.getSystemService(Context.ACTIVITY_SERVICE)
                val am = systemService as ActivityManager
                val lockTaskModeState = am.lockTaskModeState
                if (lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE) {
                    // In lock task mode the screen controller is released and recreated for this activity.
                    controller.screenController.stop()
                    val oldController = controller.screenController
                    val application = oldController.application
                    // A controller whose application is already null is not detached again.
                    // Otherwise its listener and component are cleared, and it is removed from the
                    // screen registry before it loses its application.
                    if (application != null) {
                        oldController.listener = null
                        oldController.component = null
                        application.screenRegistry().unregister(oldController)
                        oldController.application = null
                    }
                    // The replacement controller is bound to this activity and restored with no
                    // saved state.
                    controller.screenController = ScreenController(controller)
                    controller.screenController.restoreState(controller, null)
                } else {
                    controller.logger.error("Unknown state of application. LauncherActivity is resumed but has no any active callback.")
                }
            }
        }
    }

    override fun onFrame() {
        val task = ProviderInstallListener(this)
        SecurityProvider.availability
        // The SecurityProviderTask is executed only after this main-thread check.
        Assert.checkMainThread("Must be called on the UI thread")
        SecurityProviderTask(activity, task).execute()
    }
}
