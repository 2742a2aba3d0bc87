package networking

import kotlin.coroutines.CoroutineContext

/** The coroutine context that network work runs in. */
class WorkContext(@JvmField val context: CoroutineContext)
