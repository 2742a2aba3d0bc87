/*
 * Keeps string values by key in the given storage; putting null removes the key instead of storing
 * it.
 */
package cache

import storage.Storage

/**
 * Caches values in a key-value [storage].
 */
class StorageCache(@JvmField val storage: Storage) {
    fun get(key: String): String? = storage.getString(key)

    fun put(key: String, value: String?) {
        if (value == null) storage.remove(key) else storage.putString(key, value)
    }
}
