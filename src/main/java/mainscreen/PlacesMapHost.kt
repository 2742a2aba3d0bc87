package mainscreen

import app.marker.MapStateConsumer
import screens.DrawerActivity

/**
 * The main screen: a map of places with the side menu; hands the map's state to a consumer once
 * the map is ready.
 */
interface PlacesMapHost : DrawerActivity {
    fun attachMapState(callback: MapStateConsumer)
}
