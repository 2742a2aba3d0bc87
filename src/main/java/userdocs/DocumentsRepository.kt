package userdocs

import documents.DocumentApi
import documents.DocumentStore

/** The user's documents: the store that keeps them ([state]) and the API that loads them. */
class DocumentsRepository(@JvmField val state: DocumentStore, @JvmField val api: DocumentApi)
