// Stand-in for Kotlin reflection's source element of an annotation read from a class: the
// annotation itself.
package reflectannotations

class AnnotationSource(val annotation: Annotation)
