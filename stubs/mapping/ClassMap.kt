// Stand-in for Kotlin's JavaToKotlinClassMap: the Java classes that read as Kotlin builtins, both
// ways.
package mapping

import names.ClassId
import names.QualifiedName

object ClassMap {
    private val pairs = listOf(
        "java.lang.Object" to ("kotlin" to "Any"),
        "java.lang.String" to ("kotlin" to "String"),
        "java.lang.CharSequence" to ("kotlin" to "CharSequence"),
        "java.lang.Throwable" to ("kotlin" to "Throwable"),
        "java.lang.Cloneable" to ("kotlin" to "Cloneable"),
        "java.lang.Number" to ("kotlin" to "Number"),
        "java.lang.Comparable" to ("kotlin" to "Comparable"),
        "java.lang.Enum" to ("kotlin" to "Enum"),
        "java.lang.annotation.Annotation" to ("kotlin" to "Annotation"),
        "java.lang.Iterable" to ("kotlin.collections" to "Iterable"),
        "java.util.Iterator" to ("kotlin.collections" to "Iterator"),
        "java.util.Collection" to ("kotlin.collections" to "Collection"),
        "java.util.List" to ("kotlin.collections" to "List"),
        "java.util.Set" to ("kotlin.collections" to "Set"),
        "java.util.ListIterator" to ("kotlin.collections" to "ListIterator"),
        "java.util.Map" to ("kotlin.collections" to "Map"),
        "java.util.Map.Entry" to ("kotlin.collections" to "Map.Entry"),
    )

    /** The Kotlin class key of a Java class's qualified name. */
    @JvmField
    val javaToKotlin: Map<QualifiedName.Unsafe, ClassId> =
        pairs.associate { (java, kotlin) -> QualifiedName.Unsafe(java) to ClassId(kotlin.first, kotlin.second) }

    private val kotlinToJavaMap: Map<QualifiedName.Unsafe, ClassId> = pairs.associate { (java, kotlin) ->
        QualifiedName.Unsafe(kotlin.first + "." + kotlin.second) to
            ClassId(java.substringBeforeLast('.'), java.substringAfterLast('.'))
    }

    /** The Java class key of a Kotlin builtin's qualified name, null when it maps to none. */
    @JvmStatic
    fun kotlinToJava(name: QualifiedName.Unsafe): ClassId? = kotlinToJavaMap[name]
}
