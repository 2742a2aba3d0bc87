// Stand-in for the card SDK's auth web view model: the
// arguments the auth screen was opened with, among them the last URL it showed (none at first).
package app.auth

class AuthPageState(@JvmField val args: Args) {
    class Args(@JvmField val lastUrl: String?)
}
