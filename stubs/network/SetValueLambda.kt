// Stand-in for the edit block of a preferences store's edit: sets the key to the value in the
// preferences being edited, or removes it when the value is null.
package network

import kotlin.coroutines.Continuation
import prefs.PreferenceKey

class SetValueLambda(
    @JvmField val key: PreferenceKey,
    @JvmField val value: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (MutableMap<Any?, Any?>) -> Unit {
    override suspend fun invoke(preferences: MutableMap<Any?, Any?>) {
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }
}
