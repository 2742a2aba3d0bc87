package app.loader

import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Loads from the primary or the fallback source and delivers results on [mainContext]. */
class LoadController(
    @JvmField val mainContext: CoroutineContext,
    @JvmField val usePrimary: Boolean,
    @JvmField val primarySource: Provider<*>,
    @JvmField val fallbackSource: Provider<*>,
) {
    /** The last load's result, or its failure; each delivery replaces the other. */
    @JvmField
    var result: Any? = null
    @JvmField
    var error: Throwable? = null
}
