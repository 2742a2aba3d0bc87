package app.state

/** The owner of saved state that a save fills a bundle from. */
class BundleSource(@JvmField val owner: SaveableOwner)
