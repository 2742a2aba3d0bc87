// Stand-in for in-app messaging's display: the message on screen and the callbacks it reports to.
package inapp

class MessageDisplay {
    val state = State()

    class State {
        var message: Message? = null
        var callbacks: Any? = null
    }

    class Message(val metadata: Metadata)

    class Metadata(val campaignId: String)
}
