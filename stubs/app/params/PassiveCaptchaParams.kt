// Stand-in for the card SDK's passive captcha parameters: the site key and the request data of the
// challenge.
package app.params

import java.io.Serializable

data class PassiveCaptchaParams(
    @JvmField val siteKey: String,
    @JvmField val requestData: String?,
) : Serializable
