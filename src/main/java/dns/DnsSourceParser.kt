package dns

import json.Json

/**
 * Reads one DNS source from its JSON config.
 */
fun interface DnsSourceParser {
    fun parse(source: Json): Any?
}
