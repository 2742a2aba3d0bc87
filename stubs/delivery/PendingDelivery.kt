// Stand-in for a value waiting to be handed to its consumer (minified as delivery.PendingDelivery).
package delivery

import java.util.function.Consumer

class PendingDelivery(@JvmField val consumer: Consumer<Any?>, @JvmField val value: Any?)
