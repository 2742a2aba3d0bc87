package app.map.updates

import app.map.RouteOrderScreen
import io.reactivex.rxjava3.functions.Consumer

/**
 * Updates the trip's route map when an event comes, chosen by [kind]: 27 (the user's login events)
 * draws the map again for the signed-in user, the camera fitted to the route.
 */
class RouteMapRefresher(@JvmField val map: RouteOrderScreen, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(event: Any) {
        when (kind) {
            27 -> map.refresh(false)
        }
    }
}
