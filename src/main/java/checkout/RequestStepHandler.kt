package checkout

import presenter.RequestPresenter
import java.util.Optional

/**
 * The steps of a request presenter's request, by kind: 14 logs each answer as it comes; 9 lets
 * through a result that holds a value; 10 logs the result the request ended with.
 */
class RequestStepHandler(@JvmField val presenter: RequestPresenter, @JvmField val kind: Int) :
    c70.f_2<Any?>, c70.j_2<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            14 -> presenter.logger.info("Request answered: {}", t)
            else -> presenter.logger.info("Request done: {}", t)
        }
    }

    override fun test(t: Any?): Boolean = when (t) {
        null -> false
        is Optional<*> -> t.isPresent
        else -> true
    }
}
