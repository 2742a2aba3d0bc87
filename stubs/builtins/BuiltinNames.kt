// Stand-in for Kotlin's StandardNames.FqNames: the qualified names of the builtins that the
// reflection helpers look for.
package builtins

import names.QualifiedName

object BuiltinNames {
    @JvmField
    val unitName = QualifiedName.Unsafe("kotlin.Unit")

    @JvmField
    val collectionName = QualifiedName("kotlin.collections.Collection")
}
