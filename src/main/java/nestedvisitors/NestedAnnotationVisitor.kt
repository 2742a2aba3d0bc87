package nestedvisitors

import app.metadata.MetadataContext
import argumentvisitors.AnnotationArgumentVisitor
import argumentvisitors.AnnotationArrayArgumentVisitor
import constants.ClassLiteral
import names.ClassId
import names.Name

/**
 * Reads a nested annotation argument: each call goes to the resolver's visitor, and once the
 * annotation is read, the one value it built (the only entry of [values]) becomes the argument
 * [name] of the context's annotation.
 */
class NestedAnnotationVisitor(
    @JvmField val delegate: AnnotationArgumentVisitor,
    @JvmField val context: MetadataContext,
    @JvmField val name: Name?,
    @JvmField val values: ArrayList<Any?>,
) : AnnotationArgumentVisitor {
    override fun visitValue(name: Name?, value: Any?) = delegate.visitValue(name, value)

    override fun visitEnum(name: Name?, enumClassId: ClassId?, enumEntryName: Name?) =
        delegate.visitEnum(name, enumClassId, enumEntryName)

    override fun visitClassLiteral(name: Name?, value: ClassLiteral?) = delegate.visitClassLiteral(name, value)

    override fun loadClass(classId: ClassId?, name: Name?): AnnotationArgumentVisitor? = delegate.loadClass(classId, name)

    override fun visitAnnotation(name: Name?): AnnotationArrayArgumentVisitor? = delegate.visitAnnotation(name)

    @Suppress("UNCHECKED_CAST")
    override fun visitEnd() {
        delegate.visitEnd()
        if (name != null) {
            (context.arguments as MutableMap<Any?, Any?>)[name] = values.single()
        }
    }
}
