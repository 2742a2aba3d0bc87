package state

import app.view.ValueHolder

/**
 * Makes observable state holders.
 */
object States {
    /** A holder whose value starts as [initial]. */
    @JvmStatic
    fun mutable(initial: Any?): ValueHolder {
        val holder = ValueHolder()
        holder.setValue(initial)
        return holder
    }
}
