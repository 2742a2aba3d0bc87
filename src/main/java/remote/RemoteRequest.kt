package remote

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** A request to a remote service: its arguments, written as a bundle. */
class RemoteRequest(@JvmField val arguments: Bundle) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(arguments)
    }
}
