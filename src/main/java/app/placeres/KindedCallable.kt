package app.placeres

import java.util.concurrent.Callable

/** A deferred step of a place job; [kind] picks it. Kind 2: the location that was just sent. */
class KindedCallable(val owner: Any?, val value: Any?, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        2 -> value
        else -> throw IllegalArgumentException("kind $kind")
    }
}
