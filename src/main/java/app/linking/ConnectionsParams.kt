package app.linking

import java.io.Serializable

/**
 * The arguments of a bank-linking sheet: client secret, publishable key and connected account.
 */
class ConnectionsParams(
    @JvmField val secret: String,
    @JvmField val key: String,
    @JvmField val account: String?,
) : Serializable
