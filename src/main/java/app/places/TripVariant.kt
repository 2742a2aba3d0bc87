package app.places

/**
 * A variant of a trip; [isMbus] tells whether it goes by minibus.
 */
class TripVariant(@JvmField val isMbus: Boolean)
