package permission

import app.access.PermissionChecker
import app.permissions.Permission
import app.permissions.PermissionRequester

import java.util.function.Consumer

/**
 * Checks and requests the app's permissions. A check answers 1 granted (or not needed), 2 not
 * granted yet, 3 not known without a screen, 4 denied after being asked.
 */
abstract class PermissionManager : PermissionChecker, PermissionRequester {
    /** Completes once the permission requests waiting on the user are answered. */
    @JvmField
    val permissionRequests = y70.d_2()

    abstract fun checkPermission(permission: Permission): Int

    /** The state of a permission, as [checkPermission] answers it. */
    fun getPermissionState(permission: Permission): Int = checkPermission(permission)

    override fun getStatus(permission: Permission): Int = checkPermission(permission)

    abstract fun requestPermission(permission: Permission, completionHandler: Consumer<Any>)

    /**
     * Requests the permission unless it is granted already, then runs the callback its state
     * answers: 1 granted, 4 denied.
     */
    override fun request(permission: Permission, onGranted: Runnable?, onRationale: Runnable?, onDenied: Runnable?) {
        if (checkPermission(permission) == 1) {
            onGranted?.run()
            return
        }
        requestPermission(permission) {
            when (checkPermission(permission)) {
                1 -> onGranted?.run()
                4 -> onDenied?.run()
                else -> (onRationale ?: onDenied)?.run()
            }
        }
    }
}
