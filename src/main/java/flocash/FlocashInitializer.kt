package flocash

/**
 * The Flocash payment screen's view factory under the name the screen uses.
 */
typealias FlocashInitializer = paymentaccount.FlocashViewFactory
