// Stand-in for the card SDK's analytics event (here analytics.ParameterizedEvent): its name, the event's name,
// its extra values and the request params made of them.
package analytics

interface ParameterizedEvent {
    var name: String?
    val eventName: String
    val extras: Map<String, Any>
    val params: LinkedHashMap<String, Any>
}
