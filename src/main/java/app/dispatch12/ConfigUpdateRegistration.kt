package app.dispatch12

import remote.ConfigCore
import settings.ConfigUpdateCallback

/** A listener registered with the remote config's core for its updates; removing it ends them. */
class ConfigUpdateRegistration(@JvmField val core: ConfigCore, @JvmField val listener: ConfigUpdateCallback)
