package app.upload

import app.connection.ConnectionInfo
import java.util.function.Function

/** Maps each value of a connection's stream; [kind] picks how. Kind 3: the value with its connection. */
class ConnectionMapper(val info: ConnectionInfo, val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        3 -> Pair(info, value)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
