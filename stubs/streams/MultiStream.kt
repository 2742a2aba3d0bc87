// Stand-in for the reactive core's Observable.fromIterable: a stream of the items of a list.
package streams

import io.reactivex.rxjava3.core.Observable

object MultiStream {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(items: Iterable<*>): Observable<Any> = Observable.fromIterable(items as Iterable<Any>)
}
