// Stand-in for androidx.collection's runtime helpers: throws an index-out-of-bounds error.
package bounds

object RuntimeErrors {
    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
