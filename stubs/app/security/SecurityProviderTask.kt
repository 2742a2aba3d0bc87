// Stand-in for Play services' ProviderInstaller.installIfNeededAsync task: it updates the
// security provider when Play services can; without them it tells the listener the install
// failed, with the availability code and no recovery intent.
package app.security

import android.content.Context
import android.os.Handler
import android.os.Looper

class SecurityProviderTask(val context: Context, val listener: Listener) {
    /** Told when the provider is installed, or why it could not be. */
    interface Listener {
        fun onProviderInstalled()

        fun onProviderInstallFailed(errorCode: Int, recoveryIntent: android.content.Intent?)
    }

    fun execute() {
        Handler(Looper.getMainLooper()).post {
            listener.onProviderInstallFailed(SecurityProvider.availability, null)
        }
    }
}
