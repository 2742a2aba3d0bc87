// Stand-in for Kotlin reflection's FlexibleTypeDeserializer; DEFAULT is the one used when the
// platform reads no flexible types of its own.
package flexible

interface FlexibleTypeDeserializer {
    companion object {
        @JvmField
        val DEFAULT: FlexibleTypeDeserializer = object : FlexibleTypeDeserializer {}
    }
}
