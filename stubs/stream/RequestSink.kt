// Stands in for the RPC transport's request headers (the metadata a call starts with).
package stream

class RequestSink {
    @JvmField
    val headers = LinkedHashMap<String, String>()
}
