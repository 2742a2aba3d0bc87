// Stand-in for a Play services client (a GoogleApi, named clients.GmsClientHolder): its API, whose
// manager (i) queues the calls (b) the client makes, and the results its step kept.
package clients

class GmsClientHolder(@JvmField val api: Api) {
    /** The client's API: its manager. */
    class Api(@JvmField val i: Manager)

    /** The API manager: the queue of calls. */
    class Manager {
        @JvmField
        val b = CallQueue()
    }

    /** The calls queued, with the priority each was queued at. */
    class CallQueue {
        @JvmField
        val calls = ArrayList<Pair<Int, Any?>>()

        fun d(priority: Int, call: Any?) {
            calls.add(Pair(priority, call))
        }
    }

    @JvmField
    var result: Any? = null
}
