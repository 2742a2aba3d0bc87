package nestedvisitors

import app.metadata.MetadataContext
import argumentvisitors.AnnotationArgumentVisitor
import constants.AnnotationValue
import names.Name

/**
 * Reads a nested annotation through the resolver's visitor; once it ends, the one annotation that
 * the visitor added to [list] becomes the argument [name] of the enclosing annotation.
 */
class NestedAnnotationVisitor(
    @JvmField val delegate: AnnotationArgumentVisitor,
    @JvmField val outer: MetadataContext,
    @JvmField val name: Name?,
    @JvmField val list: ArrayList<Any?>,
) : AnnotationArgumentVisitor by delegate {
    override fun visitEnd() {
        delegate.visitEnd()
        outer.addArgument(name, AnnotationValue(list.single()))
    }
}
