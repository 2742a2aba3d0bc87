// Stand-in for Kotlin reflection's Java type attributes: how the type is used, two flags, the type
// parameters already visited on the way to it, and the kind it was built with.
package javatypes

import types.TypeUsage

class TypeAttributes(
    @JvmField val usage: TypeUsage,
    @JvmField val listenerCallbacksOnCurrentThread: Boolean,
    @JvmField val indexHint: Boolean,
    @JvmField val listenerRegistrationsBlocklist: Set<*>?,
    @JvmField val kind: Int,
)
