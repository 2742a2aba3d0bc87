package dnsconfig

/**
 * A DNS config as read from JSON: the subnets it covers and the sources (servers) to ask.
 */
class DnsConfig {
    @JvmField var subnets: List<Any?> = emptyList()
    @JvmField var sources: List<Any?> = emptyList()
}
