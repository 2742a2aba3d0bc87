package codes

/**
 * An item that is known by a code.
 */
interface CodedItem {
    fun code(): String?
}
