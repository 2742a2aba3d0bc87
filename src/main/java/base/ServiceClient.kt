package base

/**
 * A client of a bound service: the service's interface once connected.
 */
interface ServiceClient {
    fun getService(): Any
}
