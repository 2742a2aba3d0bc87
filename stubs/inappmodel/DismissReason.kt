// Stand-in for Firebase In-App Messaging's dismiss types (minified as inappmodel.DismissReason).
package inappmodel

enum class DismissReason {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE,
}
