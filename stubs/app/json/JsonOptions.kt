// Stand-in for kotlinx.serialization's JsonBuilder as the app configures it: the three options it
// sets.
package app.json

class JsonOptions {
    @JvmField var explicitNulls = false
    @JvmField var ignoreUnknownKeys = false
    @JvmField var encodeDefaults = false
}
