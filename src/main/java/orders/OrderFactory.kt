package orders

/** Makes an order request task from a spec, with its data source and settings. */
class OrderFactory(@JvmField val dataSource: Any?, @JvmField val settings: Any?)
