package constants

/** The class that a class-literal argument names. */
class ClassValue(@JvmField val literal: ClassLiteral) {
    override fun equals(other: Any?): Boolean = other is ClassValue && other.literal == literal

    override fun hashCode(): Int = literal.hashCode()

    override fun toString(): String = literal.toString()
}
