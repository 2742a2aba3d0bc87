// Stand-in for androidx SavedStateHandle: a view model's saved values by key, and createSavedStateHandle.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandle(initial: Map<String, Any?> = emptyMap()) {
    private val values = HashMap(initial)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?

    operator fun <T> set(key: String, value: T?) {
        // Accepts any value, where androidx throws for types a Bundle cannot hold.
        values[key] = value
    }

    fun contains(key: String): Boolean = values.containsKey(key)
}

fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    val bundle: Bundle? = this[k1_2.SAVED_STATE]
    return SavedStateHandle(bundle?.keySet()?.associateWith { @Suppress("DEPRECATION") bundle.get(it) } ?: emptyMap())
}
