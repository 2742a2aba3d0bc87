package items

/**
 * A child shown under its parent, by id.
 */
class ChildItem(@JvmField val id: String)
