// Stand-in for Compose's internal helpers: throws an illegal-state error.
package checks

object InternalErrors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
