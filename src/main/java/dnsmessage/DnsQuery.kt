package dnsmessage

import dns.DnsQuestion

/** A DNS query to send: its question and the resolver's query options. */
class DnsQuery(@JvmField val question: DnsQuestion, @JvmField val options: Any?)
