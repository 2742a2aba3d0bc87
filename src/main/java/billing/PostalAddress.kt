/*
 * Carries a postal address through an Android parcel. writeToParcel writes the six nullable
 * strings in constructor order. CREATOR's createFromParcel reads them back in that same order into
 * the constructor, so the address rebuilds field for field.
 */
package billing

import android.os.Parcel
import android.os.Parcelable

/**
 * A postal address. It travels in a parcel as its six lines, in the order of the constructor.
 */
class PostalAddress(
    @JvmField val city: String?,
    @JvmField val country: String?,
    @JvmField val line1: String?,
    @JvmField val line2: String?,
    @JvmField val postalCode: String?,
    @JvmField val state: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel. Swapping two lines here
        // would swap those fields on the other side.
        dest.writeString(city)
        dest.writeString(country)
        dest.writeString(line1)
        dest.writeString(line2)
        dest.writeString(postalCode)
        dest.writeString(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostalAddress> = object : Parcelable.Creator<PostalAddress> {
            override fun createFromParcel(p: Parcel): PostalAddress =
                PostalAddress(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

            override fun newArray(size: Int): Array<PostalAddress?> = arrayOfNulls(size)
        }
    }
}
