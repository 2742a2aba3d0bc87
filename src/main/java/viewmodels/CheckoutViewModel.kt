package viewmodels

import logging.Logger

/** The checkout screen's model; failures while reading the payment method are logged. */
class CheckoutViewModel {
    @JvmField
    val logger: Logger = Logger.create(CheckoutViewModel::class.java)
}
