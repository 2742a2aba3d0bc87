package uiservices

/** What the UI draws with: the font manager, the image loader and the service provider. */
class UiServices(@JvmField val fontManager: Any?, @JvmField val imageLoader: Any?, @JvmField val serviceProvider: Any?)
