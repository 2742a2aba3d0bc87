package app.captcha

import billing.PostalAddress

/**
 * A challenge shown to the user: the address it concerns, its kind and the options offered.
 */
class CaptchaChallenge(
    @JvmField val address: PostalAddress,
    @JvmField val kind: String,
    @JvmField val options: List<String>
)
