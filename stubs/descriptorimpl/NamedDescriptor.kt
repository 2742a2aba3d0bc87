// Stand-in for Kotlin reflection's named declaration: its name.
package descriptorimpl

import names.Name

interface NamedDescriptor {
    val name: Name
}
