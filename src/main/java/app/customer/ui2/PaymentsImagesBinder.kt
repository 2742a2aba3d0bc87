package app.customer.ui2

/**
 * The fares screen's row of the payment methods' images, as its view factory names it: the icon
 * strip that its view lookup (SelectorFunction 15) reads it as.
 */
typealias PaymentsImagesBinder = IconStripBinder
