// Stand-in for the card SDK's passive challenge warmer: its arguments (as for the challenge) and its
// view model, which warms the challenge up by asking the captcha service once.
package app.captcha.warmer

import androidx.fragment.app.c0_2
import androidx.lifecycle.ViewModel
import app.hcaptcha.HCaptchaService
import app.params.PassiveCaptchaParams
import java.io.Serializable

data class PassiveChallengeWarmerArgs(
    @JvmField val config: PassiveCaptchaParams,
    @JvmField val publishableKey: String,
    @JvmField val productUsage: List<String>,
) : Serializable

class PassiveChallengeWarmerViewModel(
    private val params: PassiveCaptchaParams,
    private val hCaptchaService: HCaptchaService,
) : ViewModel() {
    suspend fun warmUp(host: c0_2): Any = hCaptchaService.verify(host, params.siteKey, params.requestData)
}
