package style

/**
 * Builds a style value: value is what the specs put in.
 */
class StyleBuilder {
    @JvmField
    var value: Any? = null
}
