package uploadinfo

import uploads.UploadInfoBuilder

/**
 * What a request uploads. Values: two with the same value are equal.
 */
data class UploadInfo(@JvmField val value: Any?) {
    /** A builder that starts from this upload. */
    fun toBuilder(): UploadInfoBuilder {
        val builder = UploadInfoBuilder()
        builder.value = value
        return builder
    }
}
