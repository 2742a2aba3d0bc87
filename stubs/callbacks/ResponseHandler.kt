// Stand-in for the events SDK's response callbacks (minified as callbacks.ResponseHandler): kind 5
// takes a conversions-API reply for the batch it holds; a retryable code puts the batch back at the
// front of the queue (within the queue's limit of 1000).
package callbacks

import appevents.LoggingBehavior
import capi.CapiGateway
import logging.LogWriter

class ResponseHandler(@JvmField val target: Any, @JvmField val kind: Int) : (String?, Int) -> Unit {
    override fun invoke(body: String?, code: Int) {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val batch = target as List<Map<String, Any>>
                if (code in CapiGateway.retryStatusCodes) {
                    if (CapiGateway.transformedEvents.size + batch.size <= 1000) {
                        CapiGateway.transformedEvents.addAll(0, batch)
                    }
                } else {
                    LogWriter.log(
                        LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests",
                        "\n Response code %s for %s events\n", code, batch.size
                    )
                }
            }
        }
    }
}
