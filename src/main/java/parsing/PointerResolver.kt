package parsing

import fragments.IdFragment
import json.Json

/**
 * Resolves the pointers of a config (ids that stand for entries kept elsewhere) through the
 * fragment that decodes them. A pointer that resolves to nothing rejects the config.
 */
object PointerResolver {
    /** The entries that the pointers of [pointers] (a config array, or none) stand for. */
    @JvmStatic
    fun resolveArray(pointers: Json.JsonList?, resolver: IdFragment, label: String): List<Any?> =
        resolveList(pointers?.values ?: emptyList<Any?>(), resolver, label)

    /** The entries that [pointers] stand for, in their order. */
    @JvmStatic
    fun resolveList(pointers: List<*>, resolver: IdFragment, label: String): List<Any?> =
        pointers.map { pointer ->
            resolver.w1(pointer) ?: throw IllegalArgumentException("$label not found: $pointer")
        }
}
