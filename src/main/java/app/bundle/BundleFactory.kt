/*
 * Turns an array of key-value pairs into an Android Bundle, choosing each value's put method by
 * its runtime type; a value of no listed type stops the build with an IllegalArgumentException.
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds a Bundle from key and value pairs, each value stored under the put method of its type.
 */
object BundleFactory {
    @JvmStatic
    fun fromPairs(pairs: Array<Pair<String, Any?>>): Bundle {
        // The pair count only presizes the Bundle; a repeated key keeps the last pair's value.
        val bundle = Bundle(pairs.size)
        for ((key, value) in pairs) {
            // Order matters: a Bundle, though Parcelable, goes to putBundle, and a String, though
            // Serializable, to putCharSequence.
            when (value) {
                // A null value is kept as a null String under its key.
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException(
                    "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
                )
            }
        }
        return bundle
    }
}
