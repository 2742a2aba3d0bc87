package constants

/** The value of one annotation argument read from class metadata. */
open class AnnotationValue(@JvmField val value: Any?) {
    override fun equals(other: Any?): Boolean =
        other is AnnotationValue && other.javaClass == javaClass && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = value.toString()
}
