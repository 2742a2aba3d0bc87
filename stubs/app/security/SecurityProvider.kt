// Stand-in for Play services' availability check that the security-provider installer consults:
// Play services are not on this device, so it reports them as missing (code 1, SERVICE_MISSING).
package app.security

object SecurityProvider {
    const val SERVICE_MISSING = 1

    /** The availability of Play services, as an installer result code. */
    @JvmField
    val availability: Int = SERVICE_MISSING
}
