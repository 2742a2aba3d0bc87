package mapapi

/**
 * The kinds of view that a select-on-map screen hands to its presenter, under the names its
 * contract uses.
 */
typealias MapStateHolder = app.form.WidgetBundle
typealias MapViewState = app.map.select.MyLocationButton
typealias CameraListener = ui.ValueControl
typealias MapControlView = app.form.TextViewWidget
typealias LocationProvider = app.form.BackButtonBinding
