// Stand-in for an events SDK's graph request (minified as appevents.GraphRequestData): the path,
// the JSON body and the custom events that go with it.
package appevents

import org.json.JSONObject

class GraphRequestData(
    @JvmField val graphPath: String?,
    @JvmField val graphObject: JSONObject?,
    @JvmField val customEvents: Any?,
) {
    override fun toString(): String = "{Request: graphPath: $graphPath, graphObject: $graphObject}"
}
