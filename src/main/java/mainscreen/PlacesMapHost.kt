package mainscreen

import app.marker.MapStateConsumer
import app.places.CustomerMainContract
import screens.DrawerActivity

/**
 * The main screen: a map of places with the side menu; hands the map's state to a consumer once
 * the map is ready. It is the main screen's contract that the view lookups cast to.
 */
interface PlacesMapHost : CustomerMainContract, DrawerActivity {
    fun attachMapState(callback: MapStateConsumer)
}
