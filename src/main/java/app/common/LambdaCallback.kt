package app.common

import app.startup.LauncherServicesCheck

/** A dialog button's callback; [kind] picks the job. Kind 1: the launcher closes (no Play services). */
class LambdaCallback(private val target: Any?, val kind: Int) : (Int) -> Unit {
    override fun invoke(button: Int) {
        when (kind) {
            1 -> (target as LauncherServicesCheck).activity.finish()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
