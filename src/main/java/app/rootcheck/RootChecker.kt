package app.rootcheck

import android.content.Context
import java.io.File

/**
 * Tells whether the device is rooted: an su binary in one of the usual places, or a build signed
 * with test keys. maxPaths bounds how many places are looked at.
 */
class RootChecker(private val context: Context?, private val maxPaths: Int) {
    fun isRooted(): Boolean {
        val tags = android.os.Build.TAGS
        if (tags != null && tags.contains("test-keys")) {
            return true
        }
        return SU_PATHS.take(maxPaths).any { File(it, "su").exists() }
    }

    companion object {
        private val SU_PATHS = listOf(
            "/system/bin",
            "/system/xbin",
            "/sbin",
            "/system/sd/xbin",
            "/system/bin/failsafe",
            "/data/local/xbin",
            "/data/local/bin",
            "/data/local",
            "/su/bin",
            "/system/app/Superuser.apk",
        )
    }
}
