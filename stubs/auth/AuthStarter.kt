// Stand-in for the card SDK's AuthActivityStarter: starts an authentication or relay screen with
// its arguments.
package auth

interface AuthStarter {
    fun start(args: Any?)
}
