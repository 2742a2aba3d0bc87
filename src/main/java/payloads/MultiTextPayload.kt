package payloads

import android.os.Parcel

/**
 * A payload of four texts: title, subtitle, primary and secondary.
 */
class MultiTextPayload(parcel: Parcel) {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField var primary: String? = null
    @JvmField var secondary: String? = null
}
