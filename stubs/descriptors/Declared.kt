// Stand-in for what Kotlin reflection's DescriptorUtils reads off a declaration: its fully
// qualified name.
package descriptors

import names.QualifiedName

interface Declared {
    fun qualifiedName(): QualifiedName
}
