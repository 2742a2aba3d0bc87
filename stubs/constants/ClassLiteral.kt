// Stand-in for Kotlin metadata's class literal value (a KClass argument of an annotation): the id of
// the class, and how many array levels wrap it.
package constants

class ClassLiteral(@JvmField val classId: names.ClassId, @JvmField val arrayDimensions: Int) {
    override fun toString(): String = "Array<".repeat(arrayDimensions) + classId + ">".repeat(arrayDimensions) + "::class"
}
