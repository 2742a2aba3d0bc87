// Stand-in for the payment SDK's event reporter: the executor its analytics requests go through,
// the factory that makes them, the duration provider that times them and the error reporter.
package reporting

open class EventReporter(
    @JvmField val requestExecutor: Any?,
    @JvmField val requestFactory: Any?,
    @JvmField val duration: Any?,
    @JvmField val errorReporter: Any?,
)
