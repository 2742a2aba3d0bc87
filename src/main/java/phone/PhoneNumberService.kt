package phone

import app.dispatch13.DataHolder
import country.PhoneCountry
import services.PhoneService
import java.util.Locale

/**
 * The phone numbers of the card form: the country a number is taken in by default (the device's
 * locale's), and a number typed for a country, as the holder that formats it (internationally, or
 * as typed).
 */
class PhoneNumberService(@JvmField val service: PhoneService) {
    fun defaultCountry(): PhoneCountry = PhoneCountry(Locale.getDefault().country)

    fun parse(country: PhoneCountry, number: String): PhoneNumber = DataHolder(service, country, number)
}
