package shortcuts

/**
 * The order shortcut that was last offered, if any.
 */
object ShortcutState {
    @JvmField
    @Volatile
    var value: Any? = null
}
