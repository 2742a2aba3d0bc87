package payments

import android.os.Parcelable

/** A payment account's status as a parcel carries it: the account, its status and whether it is in use. */
class AccountStatusParcel(
    @JvmField val account: Parcelable?,
    @JvmField val status: String,
    @JvmField val active: Boolean,
)
