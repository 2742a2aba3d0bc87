/*
 * Forwards the phone number from each received broadcast to the listener, skipping empty values
 * and any number equal to the last one forwarded.
 */
package app.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

import app.view.binding.f0_2

class PhoneNumberReceiver(@JvmField val listener: f0_2?) : BroadcastReceiver() {
    @JvmField
    var lastNumber: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        val incomingNumber: String?
        if (intent.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            // intent.extras!! throws NullPointerException for a broadcast without extras.
            incomingNumber = intent.extras!!.getString(Intent.EXTRA_PHONE_NUMBER)
        } else {
            incomingNumber = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        }
        if (incomingNumber != null && incomingNumber.isNotEmpty() && lastNumber != incomingNumber) {
            if (listener != null) {
                // lastNumber changes only when a listener exists, so with a null listener no
                // number is remembered.
                lastNumber = incomingNumber
                listener.accept(incomingNumber)
            }
        }
    }
}
