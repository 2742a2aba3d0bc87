/*
 * Handles the SMS Retriever broadcast from Google Play services. When the status in the extras is
 * SUCCESS, it takes the consent Intent from the extras and passes it to the launcher. A warning is
 * logged when the extras are null, when the status key is absent, or when no activity can handle
 * the Intent.
 */
package auth.sms

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import app.launcher.ActionConfig

import logging.Logger2

class SmsRetrieverReceiver(
    val launcher: ActionConfig
) : BroadcastReceiver() {
    val logger: Logger2 = Logger2.create(SmsRetrieverReceiver::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            intent.extras?.run extras@{
                if (!containsKey(SmsRetriever.EXTRA_STATUS)) {
                    logger.warn("Has no EXTRA_STATUS in extras. Available keys: ${keySet().joinToString()}")
                    return@extras
                }
                // A status other than SUCCESS is dropped without any log. The value under
                // EXTRA_STATUS is cast to Status, so a value of another type throws
                // ClassCastException.
                if ((get(SmsRetriever.EXTRA_STATUS) as Status).statusCode == CommonStatusCodes.SUCCESS) {
                    getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)?.run consentIntent@{
                        try {
                            launcher.launch(this@consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            logger.warn("Impossible to start activity for sms content request")
                        }
                    }
                }
            }
                ?: logger.warn("Bundle extras are null")
        }
    }
}
