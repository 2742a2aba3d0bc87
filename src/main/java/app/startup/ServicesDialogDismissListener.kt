package app.startup

import android.content.DialogInterface

/** When the Play services error dialog closes, the launcher lets it go and checks again. */
class ServicesDialogDismissListener(private val check: LauncherServicesCheck) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        if (check.activity.errorDialog === dialog) {
            check.activity.errorDialog = null
        }
        check.proceed()
    }
}
