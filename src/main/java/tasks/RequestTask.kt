package tasks

import requests.RequestSpec

/** A request to run: the spec that its data source answers, with the settings it runs under. */
class RequestTask(
    @JvmField val kind: Int,
    @JvmField val dataSource: Any?,
    @JvmField val spec: RequestSpec,
    @JvmField val settings: Any?,
)
