// Stand-in for a holder that wraps one value (its content).
package app.wrap

class Wrapped(@JvmField val content: Any?)
