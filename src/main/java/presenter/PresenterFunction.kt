package presenter

import java.util.Optional
import java.util.function.Function

/** A presenter's step on a failed request; [kind] picks it. Kind 18: the failure becomes an empty answer. */
class PresenterFunction(val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = when (kind) {
        18 -> io.reactivex.rxjava3.core.Single.just(Optional.empty<Any>())
        else -> throw IllegalArgumentException("kind $kind")
    }
}
