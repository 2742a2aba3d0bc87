package holder

import java.util.concurrent.ConcurrentLinkedQueue

/** Holds the tasks waiting to run, in the order they came. */
class TaskHolder {
    @JvmField
    val tasks = WaitingTasks()

    class WaitingTasks {
        @JvmField
        val queue = Queue()
    }

    class Queue {
        private val items = ConcurrentLinkedQueue<Any>()

        fun enqueue(task: Any) {
            items.add(task)
        }

        fun poll(): Any? = items.poll()
    }
}
