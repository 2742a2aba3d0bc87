package app.captcha

import java.io.Serializable

/**
 * The outcome of a passive challenge: the token it produced, or the error that stopped it.
 */
class CaptchaResult(
    @JvmField val token: String?,
    @JvmField val error: Throwable?,
) : Serializable
