/*
 * Holds one PassengerApp reference, exposed read-only through the app property.
 */
package app.context

import com.lanviren.taxi.customer.application.PassengerApp

class PassengerAppHolder(val app: PassengerApp)
