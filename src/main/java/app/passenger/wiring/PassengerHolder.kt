/*
 * Holds the passenger application instance and a logger created for this holder class.
 */
package app.passenger.wiring

import com.lanviren.taxi.customer.application.PassengerApp

import logs.AppLogger

class PassengerHolder(@JvmField val app: PassengerApp) {
    @JvmField
    val logger: AppLogger = AppLogger.create(PassengerHolder::class.java)
}
