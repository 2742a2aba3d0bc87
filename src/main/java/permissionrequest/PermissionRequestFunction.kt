package permissionrequest

import android.app.Activity
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Asks for [permission] on the activity it is applied to ([kind] 8) and emits whether the user
 * granted it. The request runs through a [PermissionRequestFragment] added to the activity, which
 * receives the answer.
 */
class PermissionRequestFunction(private val permission: String, private val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? {
        val activity = t as Activity
        val answer = SingleSubject.create<Boolean>()
        val fragment = PermissionRequestFragment()
        fragment.permission = permission
        fragment.answer = answer
        activity.fragmentManager.beginTransaction()
            .add(fragment, PermissionRequestFragment.TAG)
            .commitAllowingStateLoss()
        return answer
    }
}
