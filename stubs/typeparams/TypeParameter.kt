// Stand-in for Kotlin reflection's TypeParameterDescriptor: a type parameter, by its name, its id in
// the metadata and its index among its owner's type parameters.
package typeparams

import names.Name

interface TypeParameter {
    val name: Name
    val id: Int
    val index: Int
}
