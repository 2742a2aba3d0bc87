// Stand-in for the events SDK's instrument report: its kind, time (seconds), file name and the
// parameters it carries, saved as JSON in the app's cache under instrument/.
package reports

import org.json.JSONArray
import org.json.JSONObject
import sdk.Sdk
import java.io.File

class InstrumentLog {
    var logCase: LogType? = null
    var timestamp: Long = 0L
    var filename: String? = null
    var requestParameters: JSONArray? = null

    fun save() {
        val name = filename ?: return
        val dir = File(Sdk.context().cacheDir, "instrument")
        dir.mkdirs()
        val json = JSONObject()
        json.put("type", logCase?.toString())
        json.put("timestamp", timestamp)
        json.put("feature_names", requestParameters)
        File(dir, name).writeText(json.toString())
    }
}
