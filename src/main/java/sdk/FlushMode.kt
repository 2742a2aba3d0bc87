package sdk

/**
 * When queued app events are sent: 1 automatically, 2 only when asked.
 */
object FlushMode {
    @Volatile
    private var mode = 1

    @JvmStatic
    fun current(): Int = mode

    @JvmStatic
    fun set(mode: Int) {
        this.mode = mode
    }
}
