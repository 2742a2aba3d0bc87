package app.work

/** The work an EventSource hands to its task executor: delivers what the source holds. */
class EventSourceTask(private val source: EventSource) : Runnable {
    override fun run() {
        source.deliver()
    }
}
