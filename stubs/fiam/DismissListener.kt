// Stand-in for Firebase In-App Messaging's auto-dismiss timer callback (minified as
// fiam.DismissListener).
package fiam

interface DismissListener {
    fun dismiss()
}
