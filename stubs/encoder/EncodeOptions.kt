// Stand-in for Glide's Options (minified as encoder.EncodeOptions): the options an encoder is given.
package encoder

class EncodeOptions {
    @JvmField
    val values: MutableMap<String, Any?> = LinkedHashMap()
}
