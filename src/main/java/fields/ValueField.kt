package fields

import java.util.Optional
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the current value ([holder]) and emits each new one to [changes], null as empty.
 */
class ValueField {
    @JvmField
    val holder = AtomicReference<Any?>()

    @JvmField
    val changes = y70.h_2<Optional<Any>>()
}
