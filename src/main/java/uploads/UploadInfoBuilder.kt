package uploads

/**
 * Builds a request's UploadInfo.
 */
class UploadInfoBuilder {
    @JvmField var value: Any? = null
}
