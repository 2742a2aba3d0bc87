package phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Parses and formats phone numbers with the phone number util. Styles: 1 the normalized form
 * (+ and digits), 2 the international form, any other the national form.
 */
class PhoneFormatter(private val util: PhoneNumberUtil) {

    fun format(phone: ParsedPhone, style: Int): String {
        val number = Phonenumber.PhoneNumber()
        if (phone.hasCountryCode) number.countryCode = phone.countryCode
        number.nationalNumber = phone.nationalNumber
        if (phone.hasLeadingZero) number.setItalianLeadingZero(phone.leadingZero)
        if (phone.hasLeadingZeroCount) number.numberOfLeadingZeros = phone.leadingZeroCount
        val format = when (style) {
            1 -> PhoneNumberUtil.PhoneNumberFormat.E164
            2 -> PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            else -> PhoneNumberUtil.PhoneNumberFormat.NATIONAL
        }
        return util.format(number, format)
    }

    /** Reads a number written with its + and country code. */
    @Throws(NumberParseException::class)
    fun parse(text: String?): ParsedPhone {
        val number = util.parse(text, "ZZ")
        val phone = ParsedPhone()
        phone.hasCountryCode = number.hasCountryCode()
        phone.countryCode = number.countryCode
        phone.nationalNumber = number.nationalNumber
        phone.hasLeadingZero = number.hasItalianLeadingZero()
        phone.leadingZero = number.isItalianLeadingZero
        phone.hasLeadingZeroCount = number.hasNumberOfLeadingZeros()
        phone.leadingZeroCount = number.numberOfLeadingZeros
        return phone
    }
}
