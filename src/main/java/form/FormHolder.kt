package form

/**
 * The pin that marks the chosen point over the map on the select-on-map screens.
 */
typealias FormHolder = app.form.PinView
