package remote

import base.ServiceClient

/**
 * The client of one remote service, connected to it.
 */
class RemoteClient(private val service: RemoteService) : ServiceClient {
    override fun getService(): Any = service
}
