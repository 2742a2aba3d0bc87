package app.dispatch9

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import presenter.RequestPresenter

/**
 * Turns a request presenter's answers into the single its chain follows, picked by kind. Kind 4:
 * an answer that is an error fails the chain with it; any other answer goes on as it is.
 */
class RequestResultMapper(
    @JvmField val presenter: RequestPresenter,
    @JvmField val kind: Int,
) : Function<Any, SingleSource<Any>> {
    override fun apply(answer: Any): SingleSource<Any> = when (kind) {
        4 -> if (answer is Throwable) Single.error(answer) else Single.just(answer)
        else -> throw IllegalStateException("RequestResultMapper kind $kind")
    }
}
