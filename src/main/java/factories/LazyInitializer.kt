package factories

import app.customer.ui2.LazyFactory

/**
 * The kind-picked lazy factory under the name the order summary screen uses.
 */
typealias LazyInitializer = LazyFactory
