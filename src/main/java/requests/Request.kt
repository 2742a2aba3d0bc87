package requests

/**
 * A request that its handler answers: [I] is what it asks with, [O] what it is answered with. It
 * stays pending until it is completed.
 */
interface Request<I, O> {
    fun isCompleted(): Boolean
}
