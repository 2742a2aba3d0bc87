package callbacks

import java.util.function.Consumer

/**
 * Forwards each value to [consumer] while one is set; values that come without one are dropped.
 */
class ForwardingListener {
    @JvmField
    var consumer: Consumer<Any?>? = null
}
