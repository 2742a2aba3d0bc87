package documents

/** The server's API for the user's documents. */
interface DocumentApi
