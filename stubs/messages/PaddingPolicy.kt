// Stand-in for the messaging library's padding policy: how many padding bytes go with a message of
// the given size.
package messages

fun interface PaddingPolicy {
    fun paddingSize(messageSize: Int): Int
}
