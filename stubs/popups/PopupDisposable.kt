// Stand-in for Compose's DisposableEffect result of a popup (minified as popups.PopupDisposable).
package popups

class PopupDisposable {
    @JvmField
    var disposed: Boolean = false

    fun dispose() {
        disposed = true
    }
}
