// Stand-in for kotlinx.coroutines' failed channel send result (minified as channels.SendFailure): the
// value could not be sent right away, because the channel is full or closed (cause).
package channels

class SendFailure(@JvmField val cause: Throwable?)
