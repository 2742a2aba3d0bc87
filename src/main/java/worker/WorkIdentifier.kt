package worker

/**
 * Names one piece of scheduled work: its spec id and the generation of that spec.
 */
data class WorkIdentifier(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int,
)
