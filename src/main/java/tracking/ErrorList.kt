package tracking

/**
 * The errors shown, by id.
 */
class ErrorList {
    @JvmField
    val items = LinkedHashSet<Int?>()
}
