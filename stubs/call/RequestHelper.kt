// Stands in for the RPC transport's stream start: the headers and path a stream's frames go out with.
package call

import stream.RequestSink

object RequestHelper {
    /** Keeps sink's headers and path on state for the frames that follow; call under state.lock. */
    @JvmStatic
    fun writeHeaders(state: RequestHolder.State, sink: RequestSink, path: String) {
        state.headers = sink
        state.path = path
    }
}
