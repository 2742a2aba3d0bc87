// Stand-in for the card SDK's missing-arguments error of a view model's factory.
package app.exceptions

class ArgumentsException(message: String, @JvmField val code: Int) : IllegalArgumentException(message)
