package bodies

/** Builds a request's body part by part: its kind, label, items and raw data. */
class RequestBodyBuilder {
    @JvmField var kind: Int = 0
    @JvmField var label: String? = null
    @JvmField val items = ArrayList<Any?>()
    @JvmField var data: ByteArray? = null
}
