package zt

/** Holds the location feed that platform location results are handed to. */
class b_2(@JvmField val a: LocationFeed)

/**
 * Where location fixes go: through the fake-location filter [g], then to the sink [f].
 */
class LocationFeed(
    @JvmField val g: FakeLocationFilter,
    @JvmField val f: PointSink,
)

/**
 * Remembers coordinates once reported as mocked ([c], a bounded queue of coordinate pairs) and the
 * app ([b]) that a masked fake location is reported through.
 */
class FakeLocationFilter(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
)

/** Takes each location fix that passed the filter. */
fun interface PointSink {
    fun c(point: a.a_2)
}
