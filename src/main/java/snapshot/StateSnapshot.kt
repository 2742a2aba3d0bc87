package snapshot

import java.util.Optional

/** The checkout's state at one moment: the order (if any) and the payment choices offered. */
class StateSnapshot(@JvmField val order: Optional<*>, @JvmField val choices: List<*>)
