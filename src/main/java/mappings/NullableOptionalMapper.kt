package mappings

import java.util.Optional

/** Kind 25: wraps a value in an optional. */
<<<<<<<< HEAD:src/main/java/mappings/NullableOptionalMapper.kt
class NullableOptionalMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
|||||||| 345854f9:src/main/java/mappings/OptionalMapper.kt
class OptionalMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
========
class ToOptionalMapper(@JvmField val kind: Int) : java.util.function.Function<Any?, Any?> {
>>>>>>>> s7-db3:src/main/java/mappings/ToOptionalMapper.kt
    override fun apply(value: Any?): Any? = Optional.ofNullable(value)
}
