package app.utils

import app.order.ui.TripAction

/** One operation offered on the trip screen: its action and what the action carries (the coupon in use, or null). */
class OperationItem(@JvmField val action: TripAction, @JvmField val payload: Any?)
