package combine

import dns.DnsLookupResult

/** Joins the two lookups of a host (kind 7): its addresses and its HTTPS record, as one result. */
class ZipFunction(@JvmField val host: String?, @JvmField val kind: Int) : c70.c_2<Any?, Any?, Any?> {
    override fun apply(addresses: Any?, ech: Any?): Any? =
        DnsLookupResult(host, addresses as List<*>, ech as ByteArray)
}
