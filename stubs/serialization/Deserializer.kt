// Stand-in for an events SDK's value deserializer: turns a stored text back into a value.
package serialization

fun interface Deserializer {
    fun deserialize(text: String?): Any?
}
