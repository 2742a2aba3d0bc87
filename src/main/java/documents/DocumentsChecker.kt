package documents

/**
 * Tells whether an order's documents are already in order, so the documents step can be skipped.
 */
fun interface DocumentsChecker {
    fun check(order: Any?, refresh: Boolean): Boolean
}
