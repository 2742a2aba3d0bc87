package payments

import android.os.Parcelable

/**
 * A chosen item and whether it is selected.
 */
class ItemSelection(@JvmField val item: Parcelable?, @JvmField val selected: Boolean)
