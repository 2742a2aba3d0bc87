package permissionrequest

import android.app.Fragment
import android.content.pm.PackageManager
import android.os.Bundle
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * A view-less fragment that asks for one permission once it is created, hands the user's answer
 * (granted or not) to [answer], and then removes itself.
 */
@Suppress("DEPRECATION")
class PermissionRequestFragment : Fragment() {
    var permission: String? = null
    var answer: SingleSubject<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = permission
        // A fragment recreated by the system has lost its request: it only removes itself.
        if (name == null || answer == null) {
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        requestPermissions(arrayOf(name), REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        answer?.onSuccess(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "permission_request"
        const val REQUEST_CODE = 1
    }
}
