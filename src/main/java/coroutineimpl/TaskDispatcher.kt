package coroutineimpl

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher a resumable task is resumed on: a coroutine dispatcher that runs the task's
 * continuation where the subclass says.
 */
abstract class TaskDispatcher : CoroutineDispatcher()
