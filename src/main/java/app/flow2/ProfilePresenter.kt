package app.flow2

import app.api.ProfilesAndCompanies

/**
 * Drives the profile screen: J the profiles loaded for the account, x the session once one is
 * open; C goes on past the screen.
 */
class ProfilePresenter(private val onContinue: Runnable) {
    @JvmField
    var J: ProfilesAndCompanies? = null

    @JvmField
    var x: Any? = null

    fun C() {
        onContinue.run()
    }
}
