// Stand-in for the card SDK's analytics request params: an event's name with its extra values.
package params

import analytics.ParameterizedEvent

object ParamsHelper {
    @JvmStatic
    fun toParams(event: ParameterizedEvent): LinkedHashMap<String, Any> {
        val params = LinkedHashMap<String, Any>()
        params["event"] = event.eventName
        params.putAll(event.extras)
        return params
    }
}
