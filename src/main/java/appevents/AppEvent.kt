package appevents

import java.io.Serializable

/** One app event as it is queued and kept until sent: its name and its parameters. */
class AppEvent(
    @JvmField val name: String,
    @JvmField val parameters: Map<String, Any?>?,
) : Serializable
