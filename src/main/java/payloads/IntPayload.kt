package payloads

import android.os.Parcel

/**
 * A payload of an index, a label, a count and a type.
 */
class IntPayload(parcel: Parcel) {
    @JvmField var index: Int = 0
    @JvmField var label: String? = null
    @JvmField var count: Int = 0
    @JvmField var type: String? = null
}
