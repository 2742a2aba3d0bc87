package app.dispatch12

import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The one phone number util, made on first use.
 */
object PhoneNumberUtilHolder {
    private val instance: pi.c_2 by lazy { pi.c_2(PhoneNumberUtil.getInstance()) }

    @JvmStatic
    fun get(): pi.c_2 = instance
}
