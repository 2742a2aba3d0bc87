/*
 * Translates app permission kinds to Android permission names, reports a numeric state for each
 * kind and starts requests for them. checkPermission and requestPermission both ask
 * isPermissionUnnecessary first. They then share a "requestedPermissions" map in preferences: a
 * request adds the name, and a granted check removes it. Either activity or activitySource must be
 * set before requestPermission is called.
 */
package app.dispatch12

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch12.PermissionResultCallback as ResultCallback
import com.lanviren.taxi.customer.application.PassengerApp
import functions.OptionalFunctions
import java.util.Optional
import java.util.function.Consumer
import m70.h0_2
import app.permissions.Permission
import permission.PermissionManager
import permissionrequest.PermissionRequestFunction
import prefs.StorageMaps
import storage.Storage
import suppliers.DefaultValueSupplier

class PermissionHandler(
    val app: PassengerApp,
    val preferences: Storage,
) : PermissionManager() {

    /**
     * This is the inherited request stream; the init block completes it at once when the result
     * for fine location equals PERMISSION_GRANTED.
     */
    val completionSubject = permissionRequests

    var activity: Activity? = null
    var activitySource: z60.l<Optional<Activity>>? = null

    init {
        if (e5.b_2.a(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            completionSubject.onComplete()
        }
    }

    companion object {

        // Android permission name for a permission kind; kinds without one give an empty string
        @JvmStatic
        fun permissionName(permission: Permission): String =
            when (permission.ordinal) {
                0 -> Manifest.permission.READ_EXTERNAL_STORAGE
                1 -> Manifest.permission.CAMERA
                2 -> Manifest.permission.ACCESS_FINE_LOCATION
                3 -> Manifest.permission.CALL_PHONE
                // Ordinal 5 throws below API 33, but isPermissionUnnecessary reports it
                // unnecessary there, so checkPermission and requestPermission return before
                // reaching this.
                5 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        throw IllegalArgumentException(
                            "Notification permission shouldn't be requested at <33 API"
                        )
                    }
                    Manifest.permission.POST_NOTIFICATIONS
                }
                6 -> Manifest.permission.READ_PHONE_STATE
                7 -> Manifest.permission.READ_CALL_LOG
                else -> ""
            }

        @JvmField
        val requestPermissionContract =
            ActivityResultContracts.RequestPermission()
    }

    override fun checkPermission(permission: Permission): Int {
        // 1 is returned both for kinds that need no prompt and for granted ones.
        if (isPermissionUnnecessary(permission)) return 1

        val name = permissionName(permission)
        val grantState = e5.b_2.a(app, name)
        val localActivity = activity
        return when {
            // Once granted, the name leaves the requested map, so a later revoke reads 2 again
            // rather than 4.
            grantState == PackageManager.PERMISSION_GRANTED -> {
                val requested = StorageMaps.getMap(preferences, "requestedPermissions", DefaultValueSupplier(20))
                requested.remove(name)
                StorageMaps.putMap(preferences, "requestedPermissions", requested)
                1
            }

            // Without an attached activity, state 3 is returned before the requested map is read.
            localActivity == null -> 3
            // State 4 needs an earlier requestPermission for this name and a false result from
            // d5.b_2.g for the activity; otherwise the state is 2.
            StorageMaps.getMap(preferences, "requestedPermissions", DefaultValueSupplier(20))
                .containsKey(name) && !d5.b_2.g(localActivity, name) -> 4
            else -> 2
        }
    }

    override fun requestPermission(
        permission: Permission,
        completionHandler: Consumer<Any>,
    ) {
        if (isPermissionUnnecessary(permission)) return

        val name = permissionName(permission)
        // The name is marked as requested before the request starts, which is what lets
        // checkPermission later return 4.
        val requested = StorageMaps.getMap(preferences, "requestedPermissions", DefaultValueSupplier(20))
        requested.put(name, "true")
        StorageMaps.putMap(preferences, "requestedPermissions", requested)

        // A set activity wins; otherwise activitySource is used, and the !! throws when both are
        // null.
        val source = activity?.let { z60.l.v(Optional.of(it)) } ?: activitySource!!
        val activityStream = u9.i_2.v(m70.d_2(source, OptionalFunctions(28), 5))
        val activityValues = u9.i_2.v(h0_2(activityStream, OptionalFunctions(29), 3))
        val completionSource = activityValues.G()
            .r(PermissionRequestFunction(name, 8), Int.MAX_VALUE)

        completionSource.d(h70.i_2(ResultCallback(20, this, completionHandler), e70.e_2.e))
    }

    /**
     * Kind 4 is always unnecessary, kind 5 only below API 33, and kind 0 when f5.d_2.j() is true
     * or f5.d_2.g(app) is non-null; every other kind is checked.
     */
    fun isPermissionUnnecessary(permission: Permission): Boolean {
        return when (permission.ordinal) {
            0 -> f5.d_2.j() || f5.d_2.g(app) != null
            4 -> true
            5 -> Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            else -> false
        }
    }
}
