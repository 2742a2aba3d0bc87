package app.dispatch2

/**
 * Where a document's image slot stands: no picture, a picture on its way, or a picture shown.
 */
enum class DocumentImageStatus {
    EMPTY,
    PENDING,
    FILLED,
}
