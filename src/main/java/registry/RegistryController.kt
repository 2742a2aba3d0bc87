package registry

import stateregistry.StateRegistryCore

/**
 * Gives access to one saved-state registry.
 */
class RegistryController(@JvmField val registry: StateRegistryCore)
