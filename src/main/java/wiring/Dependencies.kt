package wiring

import dependencies.DependencyHolder

/** A screen's dependencies, as one holder hands them; the kind tells which screen's they are. */
class Dependencies(@JvmField val holder: DependencyHolder, @JvmField val kind: Int)
