package profile

import dialing.PhoneCode
import screenevents.ProfileAction

/**
 * The profile editing screen's presenter: the phone code chosen, and the changes it reports to
 * the screen through [changes].
 */
class ProfileEditPresenter {
    @JvmField
    var phoneCode: PhoneCode? = null

    @JvmField
    val changes = y70.h_2<Pair<ProfileAction, Any?>>()

    fun notifyChange(action: ProfileAction, value: Any?) {
        changes.onNext(Pair(action, value))
    }
}
