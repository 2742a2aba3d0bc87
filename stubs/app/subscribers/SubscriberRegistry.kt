// Stand-in for Firebase Sessions' subscriber registry (minified as app.subscribers.SubscriberRegistry):
// the subscribers registered, by name.
package app.subscribers

import app.sessionapi.SubscriberEntry
import java.util.concurrent.ConcurrentHashMap

object SubscriberRegistry {
    private val subscribers = ConcurrentHashMap<String, SubscriberEntry>()

    @JvmStatic
    fun register(name: String, subscriber: SubscriberEntry.SessionSubscriber) {
        subscribers[name] = SubscriberEntry(subscriber)
    }

    @JvmStatic
    fun registeredSubscribers(): Map<String, SubscriberEntry> = HashMap(subscribers)
}
