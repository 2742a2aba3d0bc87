package storage

import android.util.Log

/** Results kept by their keys; logging writes them out with a message. */
open class ResultWrapper(private val values: Map<ResultKey, Any?>) {
    operator fun get(key: ResultKey): Any? = values[key]

    fun log(tag: String, message: String?) {
        Log.d(tag, "$message: $values")
    }
}
