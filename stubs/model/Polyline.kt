// Stand-in for the Maps SDK's Polyline: a drawn polyline and its delegate.
package model

import binder.PolylineDelegate

class Polyline(val delegate: PolylineDelegate?)
