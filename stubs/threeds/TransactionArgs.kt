// Stand-in for the card SDK's 3-D Secure 2 transaction arguments: what the challenge screen gets,
// keyed by the request it answers.
package threeds

import android.os.Parcel
import android.os.Parcelable

class TransactionArgs(
    /** The request the result answers; its request code is derived from it. */
    @JvmField val requestKey: String,
    /** The intent's client secret. */
    @JvmField val clientSecret: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestKey)
        out.writeString(clientSecret)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionArgs> {
            override fun createFromParcel(source: Parcel): TransactionArgs =
                TransactionArgs(source.readString() ?: "", source.readString())

            override fun newArray(size: Int): Array<TransactionArgs?> = arrayOfNulls(size)
        }
    }
}
