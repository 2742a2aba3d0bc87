// Stand-in for kotlinx.coroutines' SendChannel as a producer scope offers it (minified as
// channels.EventSink): what is sent goes into the producer's channel.
package channels

interface EventSink {
    fun send(value: Any?)
}
