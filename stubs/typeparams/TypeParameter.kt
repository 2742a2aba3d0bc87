// Stand-in for Kotlin reflection's TypeParameterDescriptor: a type parameter, by its name.
package typeparams

import names.Name

interface TypeParameter {
    val name: Name
}
