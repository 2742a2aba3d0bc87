package app.dispatch

/** How the 3-D Secure challenge screens look: their colours and texts, by name. */
class UiCustomization(@JvmField val values: Map<String, Any?>)
