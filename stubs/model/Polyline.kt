// Stand-in for the Maps SDK's Polyline under the name model.Polyline: the same class as
// mapmodel.PolylineHandle (a drawn polyline over its delegate).
package model

typealias Polyline = mapmodel.PolylineHandle
