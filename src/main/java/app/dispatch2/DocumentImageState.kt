package app.dispatch2

import app.image.ImageData

/**
 * The state of a document's image slot: its status and, once filled, the image to show.
 */
data class DocumentImageState(
    @JvmField val status: DocumentImageStatus,
    @JvmField val image: ImageData?,
)
