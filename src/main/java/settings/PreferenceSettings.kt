package settings

import android.content.SharedPreferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import prefs.PreferenceKey

/** The app's stored settings, kept in [store]. */
class PreferenceSettings(@JvmField val store: PreferenceEditStore)

/**
 * Settings kept in shared preferences, changed one edit at a time: an update hands the stored
 * values (by their [PreferenceKey]) to the edit and stores what it gives back.
 */
class PreferenceEditStore(@JvmField val preferences: SharedPreferences) {
    private val lock = Mutex()

    /** Runs [transform] on the stored values and stores its answer, which it also gives back. */
    suspend fun update(transform: suspend (Map<Any?, Any?>) -> Map<Any?, Any?>): Map<Any?, Any?> = lock.withLock {
        val current = LinkedHashMap<Any?, Any?>()
        for ((name, value) in preferences.all) {
            current[PreferenceKey(name)] = value
        }
        val updated = transform(current)
        val editor = preferences.edit()
        for (key in current.keys) {
            if (!updated.containsKey(key)) {
                editor.remove((key as PreferenceKey).name)
            }
        }
        for ((key, value) in updated) {
            val name = (key as PreferenceKey).name
            when (value) {
                is Long -> editor.putLong(name, value)
                is Int -> editor.putInt(name, value)
                is Boolean -> editor.putBoolean(name, value)
                is Float -> editor.putFloat(name, value)
                is String -> editor.putString(name, value)
                is Set<*> -> editor.putStringSet(name, value.map { it.toString() }.toSet())
            }
        }
        editor.apply()
        updated
    }
}
