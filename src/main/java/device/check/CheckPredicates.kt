/*
 * Holds numbered predicates and mappers that turn the Boolean results of device checks into
 * Optionals. Kind 1 maps any Boolean to Optional.of(true), kind 2 maps an error to an empty
 * Optional, kind 3 chains kinds 0 to 2 onto a check, and kind 5 unwraps an Optional's Boolean.
 */
package device.check

import java.util.Optional

class CheckPredicates(
    val kind: Int,
) : c70.j_2<Any?>, c70.i_2<Any?, Any?> {
    /**
     * Kind 0 returns the Boolean itself. Every other kind, including resultIdentity, treats its
     * argument as an Optional and passes only when the Optional holds a value.
     */
    override fun test(obj: Any?): Boolean =
        when (kind) {
            0 -> obj as Boolean
            else -> (obj as Optional<*>).isPresent
        }

    override fun apply_2(obj: Any?): Any? =
        when (kind) {
            1 -> (obj as Boolean).let { Optional.of(true) }
            2 -> (obj as Throwable).let { Optional.empty<Any>() }
            3 -> {
                val single = obj as z60.s_2<*>
                val filtered = u9.i_2.u(k70.m(1, single, booleanResult))
                val mapped = u9.i_2.u(k70.v_2(filtered, optionalTrue, 1))
                u9.i_2.u(k70.v_2(mapped, throwableToEmpty, 3))
            }
            5 -> (obj as Optional<*>).get() as Boolean
            else -> Optional.of(obj as DeviceKind)
        }

    companion object {
        @JvmField val booleanResult = CheckPredicates(0)
        @JvmField val optionalTrue = CheckPredicates(1)
        @JvmField val throwableToEmpty = CheckPredicates(2)
        @JvmField val checkToOptional = CheckPredicates(3)
        @JvmField val resultIdentity = CheckPredicates(4)
        @JvmField val unwrapOptional = CheckPredicates(5)
        @JvmField val wrapOptional = CheckPredicates(6)
    }
}
