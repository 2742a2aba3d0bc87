// Stand-in for the Maps SDK's PolylineOptions: what a new polyline is drawn with, sent as a parcel.
package model

import android.os.Parcel
import android.os.Parcelable

open class PolylineOptions : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
