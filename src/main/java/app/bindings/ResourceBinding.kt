package app.bindings

import app.resourcekeys.ResourceConfig
import app.resourcekeys.ResourceManager

/** Resources bound for one config: the manager, values already resolved by key, and the config. */
class ResourceBinding(
    @JvmField val manager: ResourceManager,
    @JvmField val resolved: Map<Any?, Any?>,
    @JvmField val config: ResourceConfig,
)
