// Stand-in for a loader's mapping step (named mapping.SwitchMapper): the value goes through the
// target function (kind 4: the repository, kind 5: the host).
package mapping

class SwitchMapper(@JvmField val target: Any?, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply_2(value: Any?): Any? = (target as java.util.function.Function<Any?, Any?>).apply(value)
}
