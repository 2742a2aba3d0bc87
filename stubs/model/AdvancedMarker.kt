// Stand-in for the Maps SDK's AdvancedMarker: a marker of marker type 1.
package model

import binder.MarkerBinder

class AdvancedMarker(delegate: MarkerBinder) : MapSdkMarker(delegate)
