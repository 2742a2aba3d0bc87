// Stand-in for the card SDK's authentication web view state: whether the authentication page has
// completed.
package app.auth

class AuthWebViewState {
    @JvmField
    var completed: Boolean = false
}
