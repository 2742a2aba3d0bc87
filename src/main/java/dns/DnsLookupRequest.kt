package dns

import network.AddressType

/**
 * What to look up: the host's addresses (of the address type) and the HTTPS record of httpsHost,
 * through the resolver; a null name skips that lookup.
 */
class DnsLookupRequest(
    @JvmField val host: String?,
    @JvmField val httpsHost: String?,
    @JvmField val resolver: DohResolver,
    @JvmField val addressType: AddressType,
)
