// Stand-in for FirebaseApp's BackgroundStateChangeListener (minified as app.listeners.BackgroundListener):
// keeps whether the app last went to the background; kind is the variant the app built it with.
package app.listeners

class BackgroundListener(@JvmField val kind: Int) {
    @Volatile
    @JvmField
    var inBackground = false

    fun onBackgroundStateChanged(background: Boolean) {
        inBackground = background
    }
}
