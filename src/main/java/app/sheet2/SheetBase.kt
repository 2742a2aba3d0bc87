package app.sheet2

import app.navigation.TransitionType

/**
 * Base of the screens that show their content over a modal bottom sheet. When the screen
 * finishes, its exit transition is played and announced to onExitAnimationStarted.
 */
abstract class SheetBase : BaseActivity() {

    /**
     * The transition this screen leaves with; the system's own unless a screen picks another.
     */
    var exitTransition: TransitionType = TransitionType.DEFAULT_SYSTEM

    /**
     * Set by a screen that starts afresh: the state it was left in before is not handed on again.
     */
    var doNotSubmitPreviousState: Boolean = false

    override fun finish() {
        super.finish()
        onExitAnimationStarted(exitTransition)
    }

    /**
     * Plays the exit transition: a fade, none at all, or the system's for the others.
     */
    open fun onExitAnimationStarted(exitAnim: TransitionType) {
        when (exitAnim) {
            TransitionType.FADE -> overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            TransitionType.NONE -> overridePendingTransition(0, 0)
            else -> Unit
        }
    }
}
