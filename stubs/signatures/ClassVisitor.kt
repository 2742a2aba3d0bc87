// Stand-in for Kotlin reflection's class annotation visitor: told each annotation of a class, and
// gives the visitor of its arguments, or null to skip them.
package signatures

import names.ClassId
import reflectannotations.AnnotationSource

interface ClassVisitor {
    fun visitAnnotation(classKey: ClassId, source: AnnotationSource): ArgumentVisitor?
}
