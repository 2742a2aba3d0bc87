package phone

import app.dispatch13.DataHolder
import country.PhoneCountry
import services.PhoneService
import dialing.PhoneCode
import java.util.Locale

/**
 * The phone numbers of the card form: the country a number is taken in by default (the device's
 * locale's), and a number typed for a country, as the holder that formats it (internationally, or
 * as typed).
 */
class PhoneNumberService(@JvmField val service: PhoneService) : PhoneRegistry {
    fun defaultCountry(): PhoneCountry = PhoneCountry(Locale.getDefault().country)

    fun parse(country: PhoneCountry, number: String): PhoneNumber = DataHolder(service, country, number)

    /** The account form's number: none while no digits are typed. */
    override fun findByCode(code: PhoneCode, nationalNumber: String?): PhoneEntry? =
        nationalNumber?.let { DataHolder(service, code, it) }

    /** The country of that ISO code, with no number yet. */
    override fun findById(countryId: Any?): PhoneEntry? = (countryId as String?)?.let { DataHolder(service, PhoneCountry(it), "") }

    override fun defaultCode(): PhoneCode = defaultCountry()
}
