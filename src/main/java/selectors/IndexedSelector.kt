package selectors

import java.util.Optional
import java.util.function.Function

/**
 * Maps stream values by kind; 17 wraps each value of a relay in an [Optional], so that the stream
 * can start with [Optional.empty] while the relay holds nothing.
 */
class IndexedSelector(@JvmField val kind: Int) : Function<Any?, Any?> {

    override fun apply(o: Any?): Any? = Optional.ofNullable(o)
}
