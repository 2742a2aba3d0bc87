package payments

import android.os.Parcelable

/**
 * A contact for payments and the payment settings that go with it.
 */
class ContactInfo(@JvmField val contact: Parcelable?, @JvmField val settings: SettingsState)
