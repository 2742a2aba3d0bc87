// Stand-in for the card SDK's connection timeouts.
package app.network

object HttpTimeouts {
    @JvmField
    val CONNECT_TIMEOUT = 30_000

    @JvmField
    val READ_TIMEOUT = 80_000
}
