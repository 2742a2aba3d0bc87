package screenevents

/**
 * Asks the screen to open a document: the [payload] names it.
 */
class OpenDocumentEvent(@JvmField val payload: Any?)
