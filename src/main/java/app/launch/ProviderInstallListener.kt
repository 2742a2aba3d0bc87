package app.launch

import android.content.Intent
import android.util.Log
import app.core.listeners.LauncherGuard
import app.security.SecurityProviderTask

/**
 * Hears how the launcher's security-provider update ended: installed, or failed, which is logged
 * and lets the launcher go on with the platform's own provider.
 */
class ProviderInstallListener(val guard: LauncherGuard) : SecurityProviderTask.Listener {
    @JvmField
    var installed: Boolean = false

    override fun onProviderInstalled() {
        installed = true
    }

    override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
        installed = false
        Log.w(guard.activity.toString(), "Security provider update failed with code $errorCode")
    }
}
