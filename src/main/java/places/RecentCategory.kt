package places

/** A recently used place; stored with type "recent". */
class RecentCategory : PlaceCategory() {
    override val typeName: String
        get() = "recent"

    override fun equals(other: Any?): Boolean = other is RecentCategory

    override fun hashCode(): Int = typeName.hashCode()
}
