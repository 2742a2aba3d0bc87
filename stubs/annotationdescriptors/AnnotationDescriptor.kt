// Stand-in for Kotlin reflection's AnnotationDescriptor: an annotation's type, its arguments by name
// and where it was found.
package annotationdescriptors

import constants.AnnotationValue
import names.Name

class AnnotationDescriptor(
    @JvmField val type: Any?,
    @JvmField val allValueArguments: Map<Name?, AnnotationValue>,
    @JvmField val source: Any?,
)
