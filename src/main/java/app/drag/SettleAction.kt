package app.drag

/**
 * Brings a dragged item to rest.
 */
interface SettleAction {
    suspend fun settle()
}
