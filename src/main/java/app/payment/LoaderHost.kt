package app.payment

import io.reactivex.rxjava3.core.Scheduler

/**
 * What loads a profile for a screen: the single that loads its token, the repository that turns
 * the token into the profile (a function), the scheduler the rest runs on, and, as a function
 * itself, what the host makes of the loaded profile.
 */
interface LoaderHost : java.util.function.Function<Any?, Any?> {
    val loadSingle: Any?
    val repository: Any?
    val scheduler: Scheduler
}
