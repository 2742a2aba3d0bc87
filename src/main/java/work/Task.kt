package work

/** A piece of work waiting in a task queue until it is run. */
interface Task : Runnable
