package repository

import app.route2.RouteController
import io.reactivex.rxjava3.subjects.BehaviorSubject
import reactive.Observable

/** The app's data: its dependencies (down to the route controller) and the stream of its state. */
class AppRepository(@JvmField val deps: Deps) {
    private val state = BehaviorSubject.create<Any>()

    fun observe(): Observable<Any> = Observable.wrap(state)

    fun publish(value: Any) {
        state.onNext(value)
    }

    class Deps(@JvmField val component: Component)

    class Component(@JvmField val graph: Graph)

    class Graph(@JvmField val routeController: RouteController)
}
