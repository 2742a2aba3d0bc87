/*
 * Computes one of two region values for a PhoneDialer, chosen by kind, both limited to the ISO
 * codes in the owner's supportedRegions.
 */
package app.dispatch12

import android.content.Context
import android.telephony.TelephonyManager

class RegionSupplier(
    val owner: PhoneDialer,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // Region of the SIM, else of the network, else "US" when neither is supported
            0 -> {
                val telephonyManager =
                    owner.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Codes are uppercased before the set test, so a SIM reporting "fr" matches "FR";
                // a null or unsupported code falls through to the next source.
                @Suppress("UNCHECKED_CAST")
                val supportedIsoCodes = (owner.supportedRegions as d80.x_2<*>).value as Set<String>

                (telephonyManager.simCountryIso?.uppercase()
                    ?.takeIf { it in supportedIsoCodes }
                    ?: telephonyManager
                        .networkCountryIso
                        ?.uppercase()
                        ?.takeIf { it in supportedIsoCodes }
                    ?: "US")
                    .let(::PhoneRegion)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val supportedIsoCodes = (owner.supportedRegions as d80.x_2<*>).value as Set<String>

                // Any other kind lists one PhoneRegion per supported code, in the set's iteration
                // order.
                supportedIsoCodes
                    .map { PhoneRegion(regionCode = it) }
                    .toMutableList()
            }
        }
    }

}
