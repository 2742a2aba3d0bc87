package topup

import app.api.PaymentMethod
import java.util.Optional

/**
 * The last step of every top-up pipeline ([kind] 0): gives the result of the top-up by [method]
 * for [viewModel] on, or completes empty when the pipeline gave none.
 */
class TopUpResultHandler(
    private val viewModel: TopUpFlowViewModel,
    private val method: PaymentMethod,
    private val kind: Int,
) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? = Optional.ofNullable(t)
}
