package app.stores

/** The drivers known to the app; its source gives each order's driver updates. */
class DriverStore(@JvmField val source: Any?)
