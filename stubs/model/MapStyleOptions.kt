// Stand-in for the Maps SDK's MapStyleOptions: the style JSON, sent to the map as a parcel.
package model

import android.os.Parcel
import android.os.Parcelable

class MapStyleOptions(val json: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json)
    }
}
