// Stand-in for the Maps SDK's Marker: a marker on the map and its delegate (MultiTypeHolder imports
// it under the name Marker, which the app's own state marker keeps).
package model

import binder.MarkerBinder

open class MapSdkMarker(val delegate: MarkerBinder)
