// Stand-in for the card SDK's captcha module providers: the logger (none: nothing is logged) and
// the clock that times analytics events.
package app.captcha

object CaptchaProviders {
    @JvmField
    val loggerProvider: s50.c_2 = object : s50.c_2 {
        override fun get(): Any = false
    }

    @JvmField
    val durationProvider: s50.c_2 = object : s50.c_2 {
        override fun get(): Any = System.currentTimeMillis()
    }
}
