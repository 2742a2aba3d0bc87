package app.routing

import android.content.Context
import io.reactivex.rxjava3.core.ObservableSource
import java.io.File

/**
 * Reports an emulator when one of the files that emulators put on the device is there.
 */
class FileEmulatorCheck(private val context: Context?) : RouteProvider {
    override fun getRoute(): ObservableSource<*> = CheckRoute {
        EMULATOR_FILES.any { File(it).exists() }
    }

    companion object {
        private val EMULATOR_FILES = listOf(
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props",
        )
    }
}
