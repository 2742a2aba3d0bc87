package app.options

/** How a captcha token is asked for: the longest wait for it, in milliseconds. */
class CaptchaOptions(@JvmField val timeoutMillis: Long)
