package app.placeres

import java.util.Optional
import java.util.function.Function

/** A mapping step of a place job; [kind] picks it. Kind 3: the value, as an Optional (empty for none). */
class KindedFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        3 -> Optional.ofNullable(value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
