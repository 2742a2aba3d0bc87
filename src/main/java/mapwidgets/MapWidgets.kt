package mapwidgets

/**
 * The widgets that the select-on-map screen's view provider builds, under the names the screen
 * casts them to.
 */
typealias MapStateWidget = app.form.WidgetBundle
typealias CameraListenerWidget = app.form.PaymentAccountTitleView
typealias MapControllerWidget = app.form.TextViewWidget
typealias LocationWidget = app.form.BackButtonBinding
typealias PinController = app.form.PinWidget
