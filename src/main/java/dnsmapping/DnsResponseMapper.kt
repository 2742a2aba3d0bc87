package dnsmapping

import dns.DnsLookupRequest
import java.net.InetAddress

/**
 * Reads the addresses from a DNS reply (kind 13): the A and AAAA records of the answer section,
 * as address strings in the order they come.
 */
class DnsResponseMapper(@JvmField val request: DnsLookupRequest?, @JvmField val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        val data = value as ByteArray
        val questions = u16(data, 4)
        val answers = u16(data, 6)
        var at = 12
        repeat(questions) {
            at = skipName(data, at) + 4
        }
        val addresses = ArrayList<String>()
        repeat(answers) {
            at = skipName(data, at)
            val type = u16(data, at)
            val length = u16(data, at + 8)
            val start = at + 10
            if ((type == 1 && length == 4) || (type == 28 && length == 16)) {
                addresses.add(InetAddress.getByAddress(data.copyOfRange(start, start + length)).hostAddress!!)
            }
            at = start + length
        }
        return addresses
    }

    private fun u16(data: ByteArray, at: Int): Int = ((data[at].toInt() and 0xFF) shl 8) or (data[at + 1].toInt() and 0xFF)

    /** The offset after a name: labels up to a zero byte, or a two-byte pointer. */
    private fun skipName(data: ByteArray, start: Int): Int {
        var at = start
        while (true) {
            val length = data[at].toInt() and 0xFF
            if (length == 0) return at + 1
            if (length and 0xC0 == 0xC0) return at + 2
            at += length + 1
        }
    }
}
