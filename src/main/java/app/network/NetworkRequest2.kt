package app.network

import app.metadata.MetadataContext
import app.network.protocol.UrlScheme
import bodies.RequestBody
import app.endpoint.Endpoint
import requests.Limits
import tokens.Token
import tokens.TokenOptions
import uploadinfo.UploadInfo

/**
 * A request to the server as MetadataContext builds it: scheme, host and port, an optional body,
 * token, token options, limits and upload info. Requests are values: two with the same parts are
 * equal. [id] names the request in the results that answer it.
 */
data class NetworkRequest2(
    @JvmField val scheme: UrlScheme,
    @JvmField val endpoint: Endpoint,
    @JvmField val body: RequestBody?,
    @JvmField val token: Token?,
    @JvmField val options: TokenOptions?,
    @JvmField val limits: Limits?,
    @JvmField val upload: UploadInfo?,
) : java.io.Serializable {

    @JvmField val id: String = scheme.label + "://" + endpoint.host + (if (endpoint.port >= 0) ":" + endpoint.port else "")

    companion object {
        /** A builder that starts from every part of [request]; build gives an equal request. */
        @JvmStatic
        fun newBuilder(request: NetworkRequest2): MetadataContext {
            val builder = MetadataContext(4)
            builder.source = request.scheme
            builder.setRequest(request.endpoint)
            builder.versionRequirements = RequestBody.newBuilder(request.body)
            builder.setToken(request.token)
            builder.setSettings(request.options)
            builder.extras = request.limits?.toBuilder()
            builder.contextExtra = request.upload?.toBuilder()
            return builder
        }
    }
}
