package app.media

import app.dispatch.j_2

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast

import androidx.core.content.FileProvider

import app.lifecycle.i_2

import java.io.File
import java.util.function.Consumer

import lj.g_2

import app.view2.f_2
import app.view2.CropShape

import sn.com.senexpat.dakar.passager.R

class MediaPickHandler(activity: i_2, width: Int, height: Int, shape: CropShape) :
    g_2 {
    @JvmField
    var resultCallback: Consumer<*>? = null
    @JvmField
    val picker: f_2

    init {
        picker = f_2(
            activity,
            shape,
            width, height,
            `as`.e_2(this, 9))
    }

    override fun o(f_2: lj.f_2?) {
        when (f_2) {
            lj.f_2.Take -> {
                val context: Context = picker.a
                val file: File? = picker.a()
                // When the picker yields no file, nothing is launched and no message is shown.
                if (file != null) {
                    // getUriForFile throws IllegalArgumentException unless a provider with this
                    // authority (the package name plus ".fileprovider") covers the file's
                    // directory.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    try {
                        val launcher = picker.g
                        launcher.a(uri)
                    } catch (e: ActivityNotFoundException) {
                        picker.f.s("There is no camera app on the device.", e)
                        Toast.makeText(context, R.string.General_Toast_CameraAppNotFound, Toast.LENGTH_LONG).show()
                    }
                }
            }
            lj.f_2.Pick -> {
                val activity = picker.a
                if (!f5.d_2.j()) {
                    if (f5.d_2.g(activity) == null) {
                        try {
                            picker.h.a("image/*")
                            return
                        } catch (e: ActivityNotFoundException) {
                            picker.f.s("There is no photo gallery app on the device.", e)
                            Toast.makeText(activity, R.string.General_Toast_GalleryAppNotFound, Toast.LENGTH_LONG).show()
                            return
                        }
                    }
                }
                val launcher = picker.i
                val maxItems = j_2.a()
                val mediaType = i.d_2.a
                val request = h.j_2()
                request.a = i.c_2.a
                request.b = j_2.a()
                request.a = mediaType
                request.b = maxItems
                launcher.a(request)
            }
            else -> {}
        }
    }
}
