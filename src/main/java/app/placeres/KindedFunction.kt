package app.placeres

import java.util.function.Function

/** A mapping step of a place job; [kind] picks it. Kind 3: the value, kept as a one-element list. */
class KindedFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        3 -> listOfNotNull(value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
