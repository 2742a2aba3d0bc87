package doh

/** A DNS-over-HTTPS query: its URL, where ${dns_request} stands for the encoded DNS message. */
class DnsQueryTemplate(@JvmField var query: String?)
