package listing

/** Where a list screen's items come from: the store that holds them. */
class ListingSource(@JvmField val store: ListingStore)
