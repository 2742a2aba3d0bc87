// Stand-in for the Maps SDK's Polyline: a drawn polyline and its delegate (the handle whose points
// are set through that delegate, mapmodel.PolylineHandle).
package model

import binder.PolylineDelegate

class Polyline(delegate: PolylineDelegate?) : mapmodel.PolylineHandle(delegate)
