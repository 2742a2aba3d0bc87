package model

/**
 * One entry listed under a category, by id and name.
 */
class CategoryEntry(
    @JvmField val id: String,
    @JvmField val name: String?,
)
