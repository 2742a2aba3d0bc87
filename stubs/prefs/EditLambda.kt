// Stand-in for the transform of a preferences store's edit: copies the stored preferences, runs the
// edit block on the copy and gives the copy as the new preferences.
package prefs

import kotlin.coroutines.Continuation

class EditLambda(
    @JvmField val edit: suspend (MutableMap<Any?, Any?>) -> Unit,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Map<Any?, Any?>) -> Map<Any?, Any?> {
    override suspend fun invoke(preferences: Map<Any?, Any?>): Map<Any?, Any?> {
        val copy = LinkedHashMap(preferences)
        edit(copy)
        return copy
    }
}
