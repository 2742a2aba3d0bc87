package holders

import java.util.Optional
import java.util.function.Predicate

/**
 * Filters of the payment setup, by kind: 23 keeps an HTTPS record lookup only when it found
 * records (a non-empty answer), 24 keeps a loaded value only when it is present.
 */
class IndexFunction(@JvmField val kind: Int) : Predicate<Any?> {

    override fun test(o: Any?): Boolean = when (kind) {
        23 -> (o as ByteArray).isNotEmpty()
        else -> (o as Optional<*>).isPresent
    }
}
