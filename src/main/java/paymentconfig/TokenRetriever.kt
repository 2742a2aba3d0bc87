package paymentconfig

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads the payment configuration that was saved on the device (publishable key and account id).
 */
class TokenRetriever(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE)
}
