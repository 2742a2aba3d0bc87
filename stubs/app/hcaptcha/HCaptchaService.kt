// Stand-in for the card SDK's hCaptcha service: verifying a passive challenge needs the captcha
// service, which is not here, so every verification ends in a ResultFailure.
package app.hcaptcha

import androidx.fragment.app.c0_2

interface HCaptchaService {
    suspend fun verify(host: c0_2, siteKey: String, requestData: String?): Any
}

/** A passed challenge, with its token. */
class ResultSuccess(@JvmField val value: String)

/** A challenge that could not be passed, with the reason. */
class ResultFailure(@JvmField val value: Throwable)
