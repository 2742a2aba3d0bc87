// Stands in for the RPC transport's client stream: the method it calls, whether the request goes as a
// query, and the state its headers are written under.
package call

import stream.RequestSink

class RequestHolder(@JvmField val descriptor: Descriptor) {
    /** The called method, by its full name ("pkg.Svc/Call"). */
    class Descriptor(@JvmField val fullName: String)

    /** The stream's state; headers and path are written while holding lock. */
    class State {
        @JvmField
        val lock = Any()
        @JvmField
        var path: String? = null
        @JvmField
        var headers: RequestSink? = null
    }

    @JvmField
    var queryAttached = false

    @JvmField
    val state = State()
}
