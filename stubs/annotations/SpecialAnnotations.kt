// Stand-in for Kotlin metadata's special annotation ids: the repeatable-annotation container.
package annotations

import names.ClassId

object SpecialAnnotations {
    @JvmField
    val REPEATABLE = ClassId("java.lang.annotation", "Repeatable")
}
