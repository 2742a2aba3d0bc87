package app.compose3d

/** Holds the view holder that a lazily built item hands out. */
class ViewHolderSource(@JvmField var value: Any?)
