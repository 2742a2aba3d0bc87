package documents

/** One of the user's documents, as the documents screen shows it. */
interface DocumentEntry : data.DataValue
