// Stand-in for the Maps SDK's CircleOptions: what a new circle is drawn with, sent as a parcel.
package model

import android.os.Parcel
import android.os.Parcelable

class CircleOptions : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
