package services

import logging.Logger2

/**
 * The phone number service: formats numbers and logs the ones it cannot read.
 */
class PhoneService {
    @JvmField
    val logger: Any = Logger2.forClass(PhoneService::class.java)
}
