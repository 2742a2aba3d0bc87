package profile

import commands.PhoneCommand
import phone.CountryCode

/**
 * The phone entry's presenter: the country chosen for the number, and the commands it sends its
 * view (the last of each kind is kept).
 */
open class PhonePresenter {
    @JvmField
    var selectedCountry: CountryCode? = null

    @JvmField
    val commands = LinkedHashMap<PhoneCommand, Any?>()

    fun dispatch(command: PhoneCommand, value: Any?) {
        commands[command] = value
    }
}
