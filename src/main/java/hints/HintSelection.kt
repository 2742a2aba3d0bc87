package hints

/**
 * The hint chosen to show now (null for none).
 */
class HintSelection {
    @JvmField
    var current: Any? = null
}
