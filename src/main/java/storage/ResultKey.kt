package storage

/** The key a result is kept under in a result wrapper. */
class ResultKey(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is ResultKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
