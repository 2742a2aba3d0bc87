package dns

/** What a lookup found: the host, its addresses and its HTTPS record's encrypted client hello config. */
class DnsLookupResult(
    @JvmField val host: String?,
    @JvmField val addresses: List<*>?,
    @JvmField val ech: ByteArray?,
)
