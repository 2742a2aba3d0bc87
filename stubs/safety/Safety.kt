// Stand-in for the events SDK's crash shield under the name its comparators use: a class whose code
// threw is disabled and reported, through CrashGuard.
package safety

object Safety {
    @JvmStatic
    fun isDisabled(target: Any): Boolean = CrashGuard.isCrashing(target)

    @JvmStatic
    fun report(target: Any, error: Throwable) {
        CrashGuard.handle(target, error)
    }
}
