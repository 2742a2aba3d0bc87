package cards

/**
 * A payment card saved on the account, by id.
 */
class SavedCard(@JvmField val id: String)
