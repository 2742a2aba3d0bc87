package endpoints

/**
 * Builds a request's endpoint: its host and its port (-1 for the scheme's default).
 */
class EndpointBuilder {
    @JvmField var host: String? = null
    @JvmField var port: Int = -1
}
