// Stand-in for a hashing interface of the messaging library: digests bytes.
package crypto

interface ByteDigester {
    fun digest2(input: ByteArray?): ByteArray
}
