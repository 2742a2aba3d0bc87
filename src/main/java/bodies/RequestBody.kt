package bodies

/**
 * A request's body: its kind, label, items and raw data. Bodies are built with [newBuilder], which
 * starts empty or from an existing body.
 */
class RequestBody(
    @JvmField val kind: Any?,
    @JvmField val label: String?,
    @JvmField val items: List<Any?>,
    @JvmField val data: ByteArray?,
) {
    companion object {
        @JvmStatic
        fun newBuilder(body: RequestBody?): RequestBodyBuilder {
            val builder = RequestBodyBuilder()
            if (body != null) {
                builder.kind = body.kind
                builder.label = body.label
                builder.items.addAll(body.items)
                builder.data = body.data?.copyOf()
            }
            return builder
        }
    }
}
