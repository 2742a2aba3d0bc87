package mappings

import java.util.Optional

/** Kind 25: wraps a value in an optional. */
class NullableOptionalMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = Optional.ofNullable(value)
}
