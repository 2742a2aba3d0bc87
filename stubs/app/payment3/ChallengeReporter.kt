// Stand-in for the card SDK's 3-D Secure 2 challenge result processor: sends analytics events
// about the challenge (to the sink it is given; nothing leaves the device here) and completes the
// authentication with the completer it is given.
package app.payment3

import api.RequestOptions
import challenge.ChallengeOutcome
import com.stripe.android.networking.PaymentAnalyticsEvent

class ChallengeReporter(
    @JvmField val executor: RequestSink,
    @JvmField val requestFactory: RequestFactory,
    private val completer: suspend (ChallengeOutcome, RequestOptions, Int) -> Boolean,
) {
    /** Completes the authentication; false when it could not be completed. */
    suspend fun complete(outcome: ChallengeOutcome, options: RequestOptions, retries: Int): Boolean =
        completer(outcome, options, retries)

    /** Where analytics requests go. */
    fun interface RequestSink {
        fun execute(request: AnalyticsRequest)
    }

    /** An analytics event with its parameters. */
    class AnalyticsRequest(@JvmField val event: PaymentAnalyticsEvent, @JvmField val params: Map<String, Any?>)

    /** Makes analytics requests, with the challenge screen's kind when there is one. */
    class RequestFactory {
        @JvmOverloads
        fun createRequest(event: PaymentAnalyticsEvent, uiTypeCode: String? = null): AnalyticsRequest =
            AnalyticsRequest(event, if (uiTypeCode == null) emptyMap() else mapOf("3ds2_ui_type" to uiTypeCode))
    }
}
