// Stand-in for the card SDK's analytics options and client factory: the hCaptcha service it makes
// reports through the event reporter and, with no captcha service here, fails every verification.
package app.analytics

import androidx.fragment.app.c0_2
import app.hcaptcha.HCaptchaService
import app.hcaptcha.ResultFailure

class AnalyticsOptions

object AnalyticsClients {
    @JvmStatic
    fun create(options: AnalyticsOptions, reporter: Any): HCaptchaService = object : HCaptchaService {
        override suspend fun verify(host: c0_2, siteKey: String, requestData: String?): Any =
            ResultFailure(IllegalStateException("hCaptcha is not available"))
    }
}
