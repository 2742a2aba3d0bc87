package dnswire

import dns.DnsQuestion
import java.io.ByteArrayOutputStream

/** Writes a DNS query message in the wire format (RFC 1035). */
object DnsMessageWriter {
    /**
     * A query with the given id, recursion desired, and the one question: the name as labels, the
     * record type's code and class IN.
     */
    @JvmStatic
    fun encode(id: Short, question: DnsQuestion): ByteArray {
        val out = ByteArrayOutputStream()
        writeShort(out, id.toInt())
        writeShort(out, 0x0100)
        writeShort(out, 1)
        writeShort(out, 0)
        writeShort(out, 0)
        writeShort(out, 0)
        for (label in question.name.trimEnd('.').split('.')) {
            if (label.isEmpty()) continue
            val bytes = label.toByteArray(Charsets.US_ASCII)
            require(bytes.size <= 63) { "DNS label too long: $label" }
            out.write(bytes.size)
            out.write(bytes)
        }
        out.write(0)
        writeShort(out, question.type.code)
        writeShort(out, 1)
        return out.toByteArray()
    }

    private fun writeShort(out: ByteArrayOutputStream, value: Int) {
        out.write((value shr 8) and 0xFF)
        out.write(value and 0xFF)
    }
}
