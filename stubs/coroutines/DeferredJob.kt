// Stand-in for a coroutine's deferred result as the app's helpers take it: a kotlinx Deferred.
package coroutines

import kotlinx.coroutines.Deferred

interface DeferredJob : Deferred<Any?>
