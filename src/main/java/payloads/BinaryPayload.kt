package payloads

import android.os.Parcel

/**
 * A payload described by a label and its size in bytes.
 */
class BinaryPayload(parcel: Parcel) {
    @JvmField var label: String? = null
    @JvmField var size: Int = 0
}
