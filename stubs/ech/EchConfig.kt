// Stand-in for the network library's Encrypted Client Hello config: where the config is found (by
// DNS, from hosts or pointers) or its value.
package ech

class EchConfig {
    @JvmField var byDns: Boolean = false
    @JvmField var hostList: List<Any?>? = null
    @JvmField var pointers: List<Any?>? = null
    @JvmField var value: ByteArray? = null
}
