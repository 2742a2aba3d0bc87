// A coroutine's continuation as the app's helpers name it: Kotlin's Continuation of any result.
package coroutines

import kotlin.coroutines.Continuation

typealias Coroutine = Continuation<Any?>
