package com.lanviren.taxi.customer.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.core.listeners.LauncherGuard
import app.dispatch6.LambdaDispatcher
import app.services.AvailabilityResult
import app.services.ServicesAvailability
import app.sheet2.BaseActivity
import app.startup.LauncherServicesCheck
import app.captcha.SwitchFunction0

/**
 * The app's launcher: once Google Play services are known to be usable it opens the main screen;
 * when they are not, the error dialog explains and closing it ends the app.
 */
open class PassengerLauncherActivity : BaseActivity() {
    /** The Play services error dialog on screen; only one is shown at a time. */
    @JvmField
    var errorDialog: Dialog? = null

    /** Set once Play services turned out to be unusable. */
    @JvmField
    var servicesUnavailable = false

    /** Relaunches the launcher when it was started other than from the home screen, and follows its life. */
    lateinit var guard: LauncherGuard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guard = LauncherGuard(this)
        // Play services are asked first: once usable, the check opens the main screen.
        val check = LauncherServicesCheck(this, Runnable { openMain() })
        LambdaDispatcher(check, 11).invoke(SwitchFunction0(this, 9).invoke(), AvailabilityResult(rb.e_2.f.isGooglePlayServicesAvailable(this)))
    }

    override fun onStart() {
        super.onStart()
        guard.onStart()
    }

    override fun onResume() {
        super.onResume()
        guard.onResume()
    }

    override fun onStop() {
        guard.onStop()
        super.onStop()
    }

    fun onPlayServicesUnavailable() {
        servicesUnavailable = true
    }

    fun onPlayServicesErrorDismissed() {
        errorDialog = null
        finish()
    }

    /** Opens the main screen in place of the launcher. */
    fun openMain() {
        startActivity(Intent(this, CustomerMainActivity::class.java))
        finish()
    }

    companion object {
        /** Whether Play services are usable on the device, as they report it: usable, fixable by the user, or not to be had. */
        @JvmStatic
        fun getAvailabilityEvent(activity: PassengerLauncherActivity): ServicesAvailability {
            val code = rb.e_2.f.isGooglePlayServicesAvailable(activity)
            return when {
                code == 0 -> ServicesAvailability.AVAILABLE
                rb.e_2.f.isUserResolvableError(code) -> ServicesAvailability.USER_RESOLVABLE
                else -> ServicesAvailability.UNAVAILABLE
            }
        }
    }
}
