package app.captcha

/**
 * Emitted by the passive captcha view model when the challenge was passed, with its result (the
 * token).
 */
class CaptchaSuccessEvent(@JvmField val value: Any?)
