package bodies

/** Builds a request's body part by part: its kind, label, items and raw data. */
class RequestBodyBuilder {
    @JvmField var kind: Any? = null
    @JvmField var label: String? = null
    @JvmField val items = ArrayList<Any?>()
    @JvmField var data: ByteArray? = null
}
