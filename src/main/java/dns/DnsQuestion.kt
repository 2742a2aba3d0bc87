package dns

/** One question of a DNS message: the name asked about and the type of record wanted. */
data class DnsQuestion(@JvmField val name: String, @JvmField val type: RecordType)
