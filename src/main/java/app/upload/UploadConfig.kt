package app.upload

import labels.StatusLabels

/** How trip uploads are described: where their order-status labels come from. */
interface UploadConfig {
    val statusStrings: StatusStrings

    /** The order-status labels for a context (null for the default one). */
    fun interface StatusStrings {
        fun resolve(context: Any?): StatusLabels
    }
}
