// Stand-in for Kotlin reflection's built-in serializer extension registry.
package registries

import extensions.ExtensionRegistry

object ExtensionRegistries {
    @JvmField
    val registry: ExtensionRegistry = ExtensionRegistry.create()
}
