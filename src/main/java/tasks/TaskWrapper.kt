package tasks

/** A task request on its way, with the result it got (null until then). */
class TaskWrapper<A, B, C>(@JvmField val request: A, @JvmField val result: B?)
