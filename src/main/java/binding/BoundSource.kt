package binding

import injection.InstanceSource

/**
 * The source a binding factory makes its object from.
 */
interface BoundSource : InstanceSource
