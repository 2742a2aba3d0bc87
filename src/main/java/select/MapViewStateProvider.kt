package select

/**
 * The my-location button of a select-on-map screen, under the name the screen casts it to.
 */
typealias MapViewStateProvider = app.map.select.MyLocationButton
