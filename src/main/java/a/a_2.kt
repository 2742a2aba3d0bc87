package a

import android.location.Location

/**
 * A location fix as the app passes it on: latitude [a], longitude [b], and whether it is known to
 * come from a mock provider ([v]; a filter may mark it later).
 */
class a_2(
    @JvmField val a: Double,
    @JvmField val b: Double,
    @JvmField var v: Boolean,
) {
    companion object {
        /** The fix of a platform location, marked mocked when the platform says so. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun A(location: Location): a_2 = a_2(location.latitude, location.longitude, location.isFromMockProvider)
    }
}
