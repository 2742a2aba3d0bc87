package strictmode

/**
 * A breach of the fragment strict-mode policy.
 */
open class StrictModeViolation(message: String?) : RuntimeException(message)
