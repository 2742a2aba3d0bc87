package fields

/**
 * A field that reports its clicks.
 */
class ClickableField {
    @JvmField
    val clicks = y70.h_2<Any>()
}
