package app.routing

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

/**
 * One yes/no device check as a route: subscribed as a Single or as an Observable, it runs the
 * check and emits its answer once; a check that throws fails the route.
 */
class CheckRoute(private val check: () -> Boolean) : z60.s_2<Boolean>(), ObservableSource<Boolean> {
    override fun subscribeActual(observer: SingleObserver<in Boolean>) {
        Single.fromCallable { check() }.subscribe(observer)
    }

    override fun subscribe(observer: Observer<in Boolean>) {
        Observable.fromCallable { check() }.subscribe(observer)
    }
}
