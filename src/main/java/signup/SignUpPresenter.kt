package signup

import commands.SignUpCommand
import dialing.PhoneCode
import phone.CountryCode
import screenevents.SignUpAction

/**
 * The sign-up screen's presenter: the phone code and the country chosen for the number, the
 * changes it reports and the commands it sends its view (the last of each kind is kept).
 */
open class SignUpPresenter {
    @JvmField
    var phoneCode: PhoneCode? = null

    @JvmField
    var selectedCountry: CountryCode? = null

    @JvmField
    val changes = LinkedHashMap<SignUpAction, Any?>()

    @JvmField
    val commands = LinkedHashMap<SignUpCommand, Any?>()

    fun notifyChange(action: SignUpAction, value: Any?) {
        changes[action] = value
    }

    fun dispatch(command: SignUpCommand, value: Any?) {
        commands[command] = value
    }
}
