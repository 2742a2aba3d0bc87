// Stand-in for the card SDK's publishable key provider: kind 0 reads the passive challenge's
// arguments, kind 7 the warmer's.
package app.captcha

import app.captcha.warmer.PassiveChallengeWarmerArgs

class ArgsValueProvider(private val args: Any, private val kind: Int) : s50.c_2 {
    override fun get(): Any = when (kind) {
        7 -> (args as PassiveChallengeWarmerArgs).publishableKey
        else -> (args as PassiveChallengeArgs).publishableKey
    }
}
