package app.list2

import binderstate.BinderState
import java.util.function.Function

/**
 * Binds the Pix details screen's list of key types, found by lookup, and shares the screen's
 * [state]; [value] is the key type shown selected (null before any).
 */
class GridBinder(owner: ViewBinderBase, lookup: Function<*, *>, @JvmField val state: BinderState) :
    ListDelegate(owner, lookup) {
    @JvmField
    var value: Any? = null
}
