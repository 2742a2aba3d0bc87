package app.resourcekeys

import java.util.Locale

/** What resources are resolved for: the locale and the screen density. */
class ResourceConfig(@JvmField val locale: Locale, @JvmField val density: Float)
