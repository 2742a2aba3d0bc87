// Stand-in for Kotlin reflection's annotation argument visitor: told each argument of an
// annotation, by name.
package signatures

import constants.ClassLiteral
import names.ClassId
import names.Name

interface ArgumentVisitor {
    fun visit(name: Name, value: Any?)

    fun visitClassLiteral(name: Name, value: ClassLiteral)

    fun visitEnum(name: Name, enumClass: ClassId, entry: Name)

    fun visitAnnotation(classKey: ClassId, name: Name): ArgumentVisitor?

    fun visitArray(name: Name): ArrayVisitor?

    fun visitEnd()

    /** Told each element of an array argument. */
    interface ArrayVisitor {
        fun visit(value: Any?)

        fun visitEnum(enumClass: ClassId, entry: Name)

        fun visitClassLiteral(value: ClassLiteral)

        fun visitAnnotation(classKey: ClassId): ArgumentVisitor?

        fun visitEnd()
    }
}
