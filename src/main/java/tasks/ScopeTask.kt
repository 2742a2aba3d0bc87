package tasks

import app.dispatch.DispatchingCoroutineLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine block launched in a scope: hands its work to the dispatching lambda of the same
 * kind, with first and second as that kind reads them (kind 12: the constraint controller and the
 * producer scope it reports to). The continuation slot stays unused until the block starts.
 */
class ScopeTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    DispatchingCoroutineLambda(first, second, kind).invoke(scope)
  }
}
