// Stand-in for Compose's saveable state types: the saver scope, a mutable int state, a saveable
// state registry and a holder whose registry saves its state.
package ui.state

interface SaverContext {
    fun canBeSaved(value: Any?): Boolean
}

class IntStateImpl(@JvmField var intValue: Int)

interface SaveableRegistry {
    fun performSave(): Map<String, List<Any?>>
}

interface RegistryHolder {
    fun saveState(): Map<String, List<Any?>>
}
