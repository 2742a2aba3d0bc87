// Stand-in for the payment SDK's client: it opens payment sessions and starts sessions and
// payments for a category. There is no payment service here: every call fails, nothing is paid.
package client

import api.PaymentSessionRequest
import api.StartSessionRequest
import api.SessionResponse
import request.RequestContext

open class PaymentClient {
    open fun createPaymentSession(request: PaymentSessionRequest, context: RequestContext): Result<SessionResponse> =
        Result.failure(IllegalStateException("No payment service"))

    open fun startSession(categoryId: String, request: StartSessionRequest, context: RequestContext): Result<SessionResponse> =
        Result.failure(IllegalStateException("No payment service"))

    open fun startPayment(categoryId: String, request: StartSessionRequest, context: RequestContext): Result<SessionResponse> =
        Result.failure(IllegalStateException("No payment service"))
}
