// Stand-in for the conversions-API gateway of an events SDK (minified as capi.CapiGateway): the
// cloud bridge credentials (unset until configured), the queue of transformed events and the
// response codes whose body is read.
package capi

object CapiGateway {
    class Credentials(
        @JvmField val datasetId: String,
        @JvmField val cloudBridgeUrl: String,
        @JvmField val accessKey: String,
    )

    lateinit var credentials: Credentials

    @JvmField
    var transformedEvents: MutableList<Map<String, Any>> = ArrayList()

    @JvmField
    val acceptableStatusCodes: Set<Int> = setOf(200, 202)

    /** Codes after which the batch goes back to the queue for a later run. */
    @JvmField
    val retryStatusCodes: Set<Int> = setOf(503, 504, 429)

    @JvmStatic
    fun configure(datasetId: String, cloudBridgeUrl: String, accessKey: String) {
        credentials = Credentials(datasetId, cloudBridgeUrl, accessKey)
    }
}
