/*
 * Carries a result's response Bundle through a Parcel: writeToParcel writes only the bundle, and
 * CREATOR reads it back into a new ResultPayload.
 */
package responses

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The response part of a result, kept as it came in [values].
 */
class ResultPayload(@JvmField val values: Bundle) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(values)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResultPayload> {
            // readBundle can return null; that case becomes an empty Bundle, so values is never
            // null after unparcelling.
            override fun createFromParcel(p: Parcel) =
                ResultPayload(p.readBundle(ResultPayload::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int) = arrayOfNulls<ResultPayload>(size)
        }
    }
}
