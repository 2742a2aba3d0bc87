// Stand-in for Kotlin metadata's FqName: a dotted name, its parent, and its unchecked form (unsafe)
// that gives the last segment.
package names

class QualifiedName(val asString: String) {
    val unsafe: Unsafe
        get() = Unsafe(asString)

    /** The name without its last segment; the root for a one-segment name. */
    fun parent(): QualifiedName = QualifiedName(asString.substringBeforeLast('.', ""))

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.asString == asString

    override fun hashCode(): Int = asString.hashCode()

    override fun toString(): String = asString

    /** Kotlin metadata's FqNameUnsafe: the same dotted name, not checked to be valid. */
    class Unsafe(val asString: String) {
        fun shortName(): Name = Name.identifier(asString.substringAfterLast('.'))

        fun toSafe(): QualifiedName = QualifiedName(asString)

        override fun equals(other: Any?): Boolean = other is Unsafe && other.asString == asString

        override fun hashCode(): Int = asString.hashCode()

        override fun toString(): String = asString
    }
}
