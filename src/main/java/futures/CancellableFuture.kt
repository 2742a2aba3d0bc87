package futures

/**
 * A future that can be cancelled; true when this call cancelled it.
 */
interface CancellableFuture {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
}
