package repository

import io.reactivex.rxjava3.core.Observable

/**
 * A repository of values that can be watched: the current value, then each change.
 */
interface ValueRepository {
    fun observe(): Observable<*>
}
