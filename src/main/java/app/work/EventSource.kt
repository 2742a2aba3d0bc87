package app.work

import java.util.concurrent.Executor

/** A source of events; its work (delivering what it has) runs on its task executor. */
interface EventSource {
    fun taskExecutor(): Executor

    /** Delivers the events it holds to its listeners; EventSourceTask runs it on taskExecutor(). */
    fun deliver()
}
