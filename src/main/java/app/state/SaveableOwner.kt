package app.state

import android.os.Bundle

/** Writes its saved values into a bundle, and keeps each entry's value. */
open class SaveableOwner {
    private val saved = LinkedHashMap<String, Any?>()

    /** Keeps [value] as [entry]'s saved value. */
    fun save(entry: SaveableEntry, value: Any) {
        saved[entry.key] = value
    }

    /** Writes every kept value into [bundle] under its entry's key. */
    fun performSave(bundle: Bundle) {
        for ((key, value) in saved) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is java.io.Serializable -> bundle.putSerializable(key, value)
                is android.os.Parcelable -> bundle.putParcelable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
    }
}
