package permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * Tells whether the app may use the camera.
 */
class CameraPermissionStore(private val context: Context) {
    fun isGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}
