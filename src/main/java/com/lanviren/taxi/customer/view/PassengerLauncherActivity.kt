package com.lanviren.taxi.customer.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import app.services.ServicesAvailability
import app.sheet2.BaseActivity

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!servicesUnavailable) {
            openMain()
        }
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
        /** Whether the launcher found Play services usable. */
        @JvmStatic
        fun getAvailabilityEvent(activity: PassengerLauncherActivity): ServicesAvailability =
            if (activity.servicesUnavailable) ServicesAvailability.UNAVAILABLE else ServicesAvailability.AVAILABLE
    }
}
