// Stand-in for the card SDK's passive challenge arguments: the captcha parameters, the publishable
// key and the product usage tokens, kept in the view model's saved state.
package app.captcha

import app.params.PassiveCaptchaParams
import java.io.Serializable

data class PassiveChallengeArgs(
    @JvmField val config: PassiveCaptchaParams,
    @JvmField val publishableKey: String,
    @JvmField val productUsage: List<String>,
) : Serializable
