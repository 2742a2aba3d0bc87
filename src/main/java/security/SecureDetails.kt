package security

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The key details an [EncryptedEnvelope] carries, kept as the sender gave them in [values].
 */
class SecureDetails(@JvmField val values: Bundle) {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SecureDetails> {
            override fun createFromParcel(p: Parcel) =
                SecureDetails(p.readBundle(SecureDetails::class.java.classLoader) ?: Bundle())

            override fun newArray(size: Int) = arrayOfNulls<SecureDetails>(size)
        }
    }
}
