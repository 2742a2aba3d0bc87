package payloads

import android.os.Parcel

/**
 * A payload with nothing in it beyond its place in the parcel.
 */
open class EmptyPayload(parcel: Parcel)
