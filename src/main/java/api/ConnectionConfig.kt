package api

import app.api.EnvironmentType

/** How a session connects: the server environment it works in (demo or live). */
class ConnectionConfig(@JvmField val environment: EnvironmentType?)
