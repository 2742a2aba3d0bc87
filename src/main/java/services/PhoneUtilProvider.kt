package services

import com.google.i18n.phonenumbers.PhoneNumberUtil
import phone.PhoneFormatter

/**
 * The one phone number formatter, made on first use.
 */
object PhoneUtilProvider {
    private val formatter by lazy { PhoneFormatter(PhoneNumberUtil.getInstance()) }

    @JvmStatic
    fun get(): PhoneFormatter = formatter
}
