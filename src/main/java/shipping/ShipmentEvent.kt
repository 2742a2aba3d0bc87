package shipping

import billing.PostalAddress

/**
 * A shipping choice: the address, the chosen method and the items it covers.
 */
class ShipmentEvent(
    @JvmField val address: PostalAddress,
    @JvmField val method: String,
    @JvmField val items: List<String>
)
