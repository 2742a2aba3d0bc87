// Stand-in for the remote config's network request parser: the request a config entry names, or
// none.
package network

import json.JsonMap
import keys.HostKey

fun interface RequestParser {
    fun parse(map: JsonMap?): HostKey?
}
