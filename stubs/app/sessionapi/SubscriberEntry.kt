// Stand-in for a Firebase Sessions subscriber registration (minified as app.sessionapi.SubscriberEntry).
package app.sessionapi

class SubscriberEntry(@JvmField val subscriber: SessionSubscriber) {
    /** A product that wants session events (such as crash reporting). */
    interface SessionSubscriber {
        fun isCollecting(): Boolean
    }
}
