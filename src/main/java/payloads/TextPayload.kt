package payloads

import android.os.Parcel

/**
 * A payload of two texts and a count.
 */
class TextPayload(parcel: Parcel) {
    @JvmField var primary: String? = null
    @JvmField var secondary: String? = null
    @JvmField var count: Int = 0
}
