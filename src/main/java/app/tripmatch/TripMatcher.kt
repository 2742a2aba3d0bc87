package app.tripmatch

import app.places.TripVariant

/**
 * A trip variant and whether it is of the same kind as the current one.
 */
class TripMatcher(
    @JvmField val variant: TripVariant,
    @JvmField val sameKind: Boolean,
)
