package coroutines

/**
 * Names a coroutine, for logs.
 */
class CoroutineTag(@JvmField val name: String?) {
    override fun toString(): String = "CoroutineTag($name)"
}
