package checkout

import c70.c_2
import c70.i_2

/**
 * Maps payment updates to the options [presenter] shows: one value is kept as the shown options;
 * two values (options and the selection) are shown together as a pair.
 */
class PaymentOptionsMapper(@JvmField val presenter: PaymentOptionsPresenter) : i_2<Any?, Any?>, c_2<Any?, Any?, Any?> {
    override fun apply(t: Any?): Any? {
        presenter.options = t
        return t
    }

    override fun apply(t1: Any?, t2: Any?): Any? {
        val shown = Pair(t1, t2)
        presenter.options = shown
        return shown
    }
}
