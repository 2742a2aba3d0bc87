package cancel

/** The screen where an order is cancelled, as the cancel flow's callbacks see it. */
interface CancelOrderView
