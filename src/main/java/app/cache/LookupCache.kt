package app.cache

import android.util.LruCache

/**
 * Keeps the last [maxSize] lookup results, dropping the least recently used first.
 */
class LookupCache(maxSize: Int) : LruCache<Any, Any>(maxSize)
