package priority

/**
 * The priority of a queued upload.
 */
enum class QueuePriority {
    HIGHEST,
}
