// Stand-in for Kotlin reflection's JvmPrimitiveType: the JVM primitives by their Java name, each
// with the Kotlin builtin type and array type it maps to.
package jvmtypes

import lazy.LazyValue
import names.QualifiedName

enum class JvmPrimitive(val javaName: String, private val kotlinName: String) {
    BOOLEAN("boolean", "Boolean"),
    CHAR("char", "Char"),
    BYTE("byte", "Byte"),
    SHORT("short", "Short"),
    INT("int", "Int"),
    FLOAT("float", "Float"),
    LONG("long", "Long"),
    DOUBLE("double", "Double");

    /** Kotlin's PrimitiveType: the qualified names of the builtin type and of its array type. */
    class PrimitiveType(kotlinName: String) {
        @JvmField
        val typeName = LazyValue<QualifiedName> { QualifiedName("kotlin.$kotlinName") }

        @JvmField
        val arrayName = LazyValue<QualifiedName> { QualifiedName("kotlin.${kotlinName}Array") }
    }

    fun primitiveType(): PrimitiveType = PrimitiveType(kotlinName)

    companion object {
        @JvmStatic
        fun byName(name: String): JvmPrimitive = entries.first { it.javaName == name }
    }
}
