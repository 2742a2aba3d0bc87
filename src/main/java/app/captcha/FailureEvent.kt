package app.captcha

/**
 * Emitted by the passive captcha view model when the challenge could not be passed, with the
 * reason.
 */
class FailureEvent(@JvmField val error: Any?)
