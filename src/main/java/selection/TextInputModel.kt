package selection

import java.util.Optional
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the current value ([holder]) and emits each new one to [changes], null as empty.
 */
class TextInputModel {
    @JvmField
    val holder = AtomicReference<String?>()

    @JvmField
    val changes = y70.h_2<Optional<String>>()
}
