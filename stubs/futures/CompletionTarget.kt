// Stand-in for a listenable future's completer (minified as futures.CompletionTarget): completed,
// failed or cancelled once, over a CompletableFuture.
package futures

import java.util.concurrent.CompletableFuture

class CompletionTarget {
    @JvmField
    val future: CompletableFuture<Any?> = CompletableFuture()

    fun complete(value: Any?): Boolean = future.complete(value)

    fun fail(error: Throwable): Boolean = future.completeExceptionally(error)

    fun cancel(): Boolean = future.cancel(false)
}
