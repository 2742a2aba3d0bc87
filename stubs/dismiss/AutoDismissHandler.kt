// Stand-in for Firebase In-App Messaging's dismiss callback (minified as dismiss.AutoDismissHandler):
// told why a message went away.
package dismiss

import inappmodel.DismissReason

fun interface AutoDismissHandler {
    fun onDismiss(reason: DismissReason)
}
