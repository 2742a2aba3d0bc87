package stateregistry

import android.os.Bundle
import androidx.lifecycle.b0_2

/**
 * The saved-state registry of one owner: the providers that give state when it saves, by key,
 * and the state restored for it. It is attached to its owner once, before it restores.
 */
class StateRegistryCore(@JvmField val owner: b0_2) {
    @JvmField
    val lock = Any()

    @JvmField
    val providers = LinkedHashMap<String, Any>()

    @JvmField
    var attached = false

    @JvmField
    var restored = false

    @JvmField
    var restoredState: Bundle? = null

    fun performAttach() {
        if (attached) {
            throw IllegalStateException("SavedStateRegistry was already attached.")
        }
        attached = true
    }
}
