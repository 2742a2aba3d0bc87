package tokens

/** A request's authentication token: its id and the data blocks that make it up. */
class Token(
    @JvmField val id: String?,
    @JvmField val data: Array<ByteArray>?,
)
