package presentation

/**
 * A reference to one of the user's documents, by id.
 */
class DocumentRef(@JvmField val id: String)
