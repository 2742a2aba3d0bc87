package functions

import java.util.Optional

/**
 * Functions over Optional values; [kind] picks which: 28 tests whether a value is present, 29
 * takes the value out.
 */
class OptionalFunctions(val kind: Int) : c70.j_2<Any?>, c70.i_2<Any?, Any?> {
    override fun test(t: Any?): Boolean =
        when (kind) {
            28 -> (t as Optional<*>).isPresent
            else -> throw IllegalStateException("Kind $kind is no test")
        }

    override fun apply(t: Any?): Any? =
        when (kind) {
            29 -> (t as Optional<*>).get()
            else -> throw IllegalStateException("Kind $kind is no mapping")
        }
}
