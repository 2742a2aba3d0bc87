package orders

import java.util.function.Supplier

/** Refreshes orders for a job: the source holds the orders known so far. */
class OrderRefresher(@JvmField val source: Supplier<*>)
